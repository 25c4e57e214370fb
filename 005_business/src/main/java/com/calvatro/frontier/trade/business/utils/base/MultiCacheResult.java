/*
 * Holds the outcome of a batched cache read: the keys that missed, plus hit values either as a
 * list or as a key-to-value map, depending on which MemCacheBase method filled it.
 */
package com.calvatro.frontier.trade.business.utils.base;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MultiCacheResult<I,V> {

	private List<I> notInCacheList = new ArrayList<I>();
	private List<V> inCacheList = new ArrayList<V>();
	private Map<I,V> inCacheMap = new HashMap<I, V>();
	public List<I> getNotInCacheList() {
		return notInCacheList;
	}

	public List<V> getInCacheList() {
		return inCacheList;
	}
	public Map<I, V> getInCacheMap() {
		return inCacheMap;
	}
}

package com.calvatro.frontier.trade.business.utils;

import com.calvatro.soa.InputDTO;
import com.calvatro.soa.OutputDTO;

import java.util.List;

/**
 * 分批查询回调
 */
public interface PageCallBack {
	<T> OutputDTO<List<T>> doRequest(InputDTO inputDto);
}

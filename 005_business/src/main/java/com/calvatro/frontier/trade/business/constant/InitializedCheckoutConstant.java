/*
 * Holds a single shared, mutable list of drug-type strings that starts out empty.
 */
package com.calvatro.frontier.trade.business.constant;

import com.google.common.collect.Lists;

import java.util.List;

public class InitializedCheckoutConstant {

	public static final List<String> CHECK_DRUG_TYPE_SET = Lists.newArrayList();

}

/*
 * Declares an empty serializable class with no state or behaviour, only a fixed serialVersionUID.
 */
package com.calvatro.frontier.trade.business.utils.base;

import java.io.Serializable;

public class NoResultCache implements Serializable {

	private static final long serialVersionUID = 3297560017598075318L;

}

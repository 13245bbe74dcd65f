/*
 * A BaseRequestBean subtype with no fields or methods of its own.
 */
package com.dalnotix.guangying.search;

import com.dalnotix.guangying.base.BaseRequestBean;

public class PlaceListRequestBean extends BaseRequestBean {
}

// Small working replacement for SmartRefreshLayout 1.1.0 (com.scwang.smartrefresh, not served):
// the view shown above the content while pulled down or refreshing.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader extends RefreshInternal {
}

// Small working replacement for SmartRefreshLayout 1.1.0 (com.scwang.smartrefresh, not served):
// the view shown below the content while pulled up or loading more.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter extends RefreshInternal {
}

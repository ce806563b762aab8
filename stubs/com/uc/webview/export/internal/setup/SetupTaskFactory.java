// Stand-in for the UC WebView SDK's SetupTaskFactory (not served): the child task that would load a UC core. There
// is no UC core here, so its run loads nothing.
package com.uc.webview.export.internal.setup;

public class SetupTaskFactory extends BaseTask {

    @Override
    public void run() {
    }
}

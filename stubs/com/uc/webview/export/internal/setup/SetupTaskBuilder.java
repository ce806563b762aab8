// Stand-in for the UC WebView SDK's SetupTaskBuilder (not served): a setup task's options, named callbacks and
// parent; start() runs the task on the calling thread. There is no UC core here, so nothing pauses a setup and
// continueSetup() has nothing to resume.
package com.uc.webview.export.internal.setup;

import android.webkit.ValueCallback;

import java.util.HashMap;
import java.util.Map;

public abstract class SetupTaskBuilder implements Runnable {
    protected Map<String, Object> options = new HashMap<>();
    protected Map<String, ValueCallback> callbacks = new HashMap<>();
    protected BaseTask parentTask;

    public SetupTaskBuilder setCallback(String name, ValueCallback callback) {
        callbacks.put(name, callback);
        return this;
    }

    // The map is shared, not copied: the callbacks then belong to this task too.
    public SetupTaskBuilder setCallbacks(Map<String, ValueCallback> callbacks) {
        this.callbacks = callbacks;
        return this;
    }

    public SetupTaskBuilder setOptions(Map<String, Object> options) {
        this.options.putAll(options);
        return this;
    }

    public SetupTaskBuilder setOption(String key, Object value) {
        options.put(key, value);
        return this;
    }

    public SetupTaskBuilder setParentTask(BaseTask parentTask) {
        this.parentTask = parentTask;
        return this;
    }

    public void start() {
        run();
    }

    public void continueSetup() {
    }
}

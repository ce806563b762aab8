/*
 * Starts core setup from a core archive path supplied by DataDirHelper, then hands the work to a
 * child SetupTaskBuilder made by SetupTaskFactory. run skips unless config says otherwise,
 * registers four callbacks, checks the archive path and adjusts the verify policy. It then copies
 * this task's callbacks and options into the child, clears its own callbacks, releases itself and
 * starts the child. The local stat records how far run got and is logged in the finally block on
 * every exit.
 */
package com.uc.webview.export.internal.setup;

import android.webkit.ValueCallback;

import com.common.stat.timing.TimingStats;
import com.uc.webview.export.extension.ExtensionConfig;
import com.uc.webview.export.internal.stats.StatsHolder;
import com.uc.webview.export.internal.utility.DataDirHelper;
import com.uc.webview.export.internal.utility.FileHelper;
import com.uc.webview.export.internal.utility.LogHelper;

public class CoreSetupTask extends BaseTask {
    public static String TAG = "ap";
    public static long STATE_IDLE = 1;
    public static long STATE_PREPARED = 2;
    public static long STATE_FOUND = 4;
    public static long STATE_FAILED = 8;
    public static long STATE_SKIPPED = 16;

    public static String getTag() {
        return TAG;
    }

    @Override
    public void run() {
        long stat = STATE_PREPARED;
        try {
            StatsHolder.StatsLogger.recordEvent("csc_scftc");
            // A null config value also fails this check, so setup is skipped unless the value is
            // exactly "0"; the finally block still logs STATE_SKIPPED.
            if (!"0".equals((String) ExtensionConfig.getValue("process_private_data_dir_suffix"))) {
                stat = STATE_SKIPPED;
                return;
            }
            ((SetupTaskBuilder) ((SetupTaskBuilder) ((SetupTaskBuilder) setCallback("success", new SuccessCallback(this))).setCallback("exception", new ExceptionCallback(this))).setCallback("setup", new SetupCallback(this))).setCallback("switch", new SwitchCallback(this));
            String decFilePath = DataDirHelper.getSdCoreDecFilePath(getContext().getApplicationContext());
            LogHelper.debug(TAG, new StringBuilder(".run sdCoreDecFilePath: ").append(decFilePath).toString());
            // An empty path counts as no core found; the thrown exception is caught below and
            // handed to the exception callback.
            if (FileHelper.isEmpty(decFilePath)) {
                stat = STATE_FAILED;
                StatsHolder.StatsLogger.recordEvent("csc_scfe");
                throw new UCSetupException(3036, new StringBuilder().append(TAG).append(" not found uc core").toString());
            }
            stat = STATE_FOUND;
            // Config value sc_vrfplc can widen the policy. sc_vrfaha ORs in 0xc000007f; sc_vrfahs
            // does the same and then ANDs with Integer.MAX_VALUE, clearing bit 31 again. From a
            // policy of 0 that gives 0xc000007f versus 0x4000007f, and any other value leaves the
            // policy unchanged.
            Integer verifyPolicy = (Integer) options.get("VERIFY_POLICY");
            String str = ExtensionConfig.getStringValue("sc_vrfplc");
            if ("sc_vrfaha".equals(str)) {
                verifyPolicy = Integer.valueOf(verifyPolicy.intValue() | 0xc000007f);
            } else if ("sc_vrfahs".equals(str)) {
                verifyPolicy = Integer.valueOf(verifyPolicy.intValue() | 0xc000007f);
                verifyPolicy = Integer.valueOf(verifyPolicy.intValue() & Integer.MAX_VALUE);
            }
            StatsHolder.StatsLogger.recordEvent("csc_scfd");
            // The child inherits every option of this task, then gets the adjusted verify policy,
            // has the dex, so, res and ucm cfg/kernel paths nulled, and gets the found archive as
            // ucmZipFile.
            SetupTaskBuilder setupTask = (SetupTaskBuilder) ((SetupTaskBuilder) ((SetupTaskBuilder) ((SetupTaskBuilder) ((SetupTaskBuilder) ((SetupTaskBuilder) ((SetupTaskBuilder) ((SetupTaskBuilder) ((SetupTaskBuilder) ((SetupTaskBuilder) ((SetupTaskBuilder) ((SetupTaskBuilder) new SetupTaskFactory().setParentTask(this)).setCallbacks(callbacks)).setOptions(options)).setOption("VERIFY_POLICY", verifyPolicy)).setOption("dexFilePath", null)).setOption("soFilePath", null)).setOption("resFilePath", null)).setOption("ucmCfgFile", null)).setOption("ucmKrlDir", null)).setOption("ucmZipFile", decFilePath)).setOption("scst_flag", Boolean.valueOf(true))).setOption("bo_enable_load_class", Boolean.valueOf(false));
            callbacks = null;
            release();
            setupTask.start();
        } catch (Throwable e) {
            e.printStackTrace();
            // Once the callbacks are handed to the child task, the child reports its own failures.
            ValueCallback callback = callbacks == null ? null : callbacks.get("exception");
            if (callback != null) {
                callback.onReceiveValue(this);
            }
        } finally {
            TimingStats.logStat(".run stat: ", stat, TAG);
        }
    }
}

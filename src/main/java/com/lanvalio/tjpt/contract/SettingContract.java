/*
 * Pairs a settings view, which receives system info, version info, scan results and upload
 * results, with a presenter that also toggles notifications, loads settings and sets a display
 * mode by position.
 */
package com.lanvalio.tjpt.contract;

import com.lanvalio.tjpt.base.view.BaseView;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.bean.SystemData;

public interface SettingContract {

    interface View2 extends BaseView {
        void showSystemInfo(SystemData data);
        void showVersionInfo(BaseResponse<String> data);
        void onQrCodeScanned(BaseResponse<String> data);
        void onFileUploaded(BaseResponse<String> data);

    }

    interface Presenter extends com.lanvalio.tjpt.base.presenter.Presenter<View2> {

        void setNotifyEnabled(boolean checked);

        void loadSettings();

        void setDisplayMode(int position);
    }

}

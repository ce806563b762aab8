/*
 * Shows the detail list for one favorite item and lets the user share a screenshot of it. The
 * item's id and display fields travel as Intent extras, written by start and read back in
 * initData, which builds the adapter and asks FavoritePresenter for the detail.
 * showCollectionDetail then feeds the result to the adapter. The toolbar's right text opens a
 * ShareDialog. share2 requests storage permission through RxPermissions, then either captures the
 * window and shares it via Umeng to WeChat or WeChat Moments, or offers a dialog leading to this
 * app's system settings.
 */
package com.lanvalio.tjpt.ui.activity.mine;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.provider.Settings;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.base.activity.BaseActivity;
import com.lanvalio.tjpt.bean.CollectionDetailBean;
import com.lanvalio.tjpt.bean.FavoriteBean;
import com.lanvalio.tjpt.dialog.OutsideTouchDialog;
import com.lanvalio.tjpt.dialog.PopupActionListener;
import com.lanvalio.tjpt.dialog.ShareDialog;
import com.lanvalio.tjpt.mvp.mine.CollectionContract.CollectionView;
import com.lanvalio.tjpt.presenter4.FavoritePresenter;
import com.lanvalio.tjpt.ui.adapter.CollectionDetailAdapter;
import com.lanvalio.tjpt.utils.PermissionUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class CollectionDetailActivity extends BaseActivity<FavoritePresenter> implements CollectionView, PopupActionListener {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private CollectionDetailAdapter adapter;
    private String texasId;
    private String title3;
    private Long texasNo;
    private String cmName;
    private String startDate;
    private ShareDialog loadingDialog2;
    private com.tbruyelle.rxpermissions2.RxPermissions rxPermissions;
    String[] permissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };
    private String permissionTip;

    @Override
    protected boolean isToolbarHidden() {
        return false;
    }

    @Override
    protected String getToolbarTitle() {
        return getResources().getString(R.string.title_collection_pipe);
    }

    /**
     * The extra keys written here, including "tesaxId", must match the ones initData reads;
     * texasNo is stored as a long.
     */
    public static void start(Context context,String texasId ,String title ,long texasNo ,String cmname,String startDate){
        Intent intent = new Intent(context, CollectionDetailActivity.class);
        intent.putExtra("tesaxId",texasId);
        intent.putExtra("title",title);
        intent.putExtra("texasNo",texasNo);
        intent.putExtra("cmname",cmname);
        intent.putExtra("startDate",startDate);
        context.startActivity(intent);
    }

    @Override
    protected String getRightText() {
        return getResources().getString(R.string.home_share);
    }

    @Override
    protected void onRightClick() {
        // loadingDialog2 is created in initData, so this relies on initData having run before the
        // toolbar button can be tapped.
        loadingDialog2.show();

    }


    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_collection_detail;
    }

    @Override
    protected void initData() {
        if(loadingDialog2 == null) {
            loadingDialog2 = new ShareDialog(this, this);
        }
        texasId = getIntent().getStringExtra("tesaxId");
        title3 = getIntent().getStringExtra("title");
        cmName = getIntent().getStringExtra("cmname");
        startDate = getIntent().getStringExtra("startDate");
        // A missing texasNo extra reads as 0.
        texasNo = getIntent().getLongExtra("texasNo",0);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CollectionDetailAdapter(this,title3,texasNo,cmName,startDate);
        recyclerView.setAdapter(adapter);
        presenter.loadCollectionDetail(texasId);
    }

    @Override
    public void showFavorite(FavoriteBean favoriteBean) {

    }

    @Override
    public void showCollectionDetail(CollectionDetailBean bean) {
        showNormal();
        adapter.setData(bean);
    }

    /**
     * The string received here is treated as the chosen share target, not as a title, and goes
     * straight to share2.
     */
    @Override
    public void setToolbarTitle(String string) {
        share2(string);
    }

    public void share2(String string) {
        // request emits a single boolean that is true only when every permission in the array is
        // granted.
        rxPermissions = new com.tbruyelle.rxpermissions2.RxPermissions(this);
        presenter.addDisposable(rxPermissions
                .request(permissions)
                .subscribe(granted -> {
                    if (granted) {
                        //表示所有权限都授权了
                        UMImage image = new UMImage(this, captureScreen(this));
                        // Only the exact label compared here selects WEIXIN; any other string
                        // falls through to WEIXIN_CIRCLE.
                        if (string.equals("微信")){
                            new ShareAction( this ).withMedia(image)
                                    .setPlatform(SHARE_MEDIA.WEIXIN)
                                    .setCallback(shareListener).share();
                        }else {
                            new ShareAction( this ).withMedia(image)
                                    .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                    .setCallback(shareListener).share();
                        }

                    } else {
                        if (PermissionUtils.getPermissionStatus(this,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            // If storage permission turns out to be granted, permissionTip keeps
                            // its previous value, which is null before it is first set.
                            permissionTip = "SDCard读取权限未授与，是否前往设置";
                        }
                        OutsideTouchDialog.OutsideTouchDialogBuilder builder = new OutsideTouchDialog.OutsideTouchDialogBuilder(
                                this);
                        builder.setTitle(permissionTip);
                        // The left button only dismisses the dialog; the right one opens the app's
                        // system settings page through exitApp.
                        builder.setLeftButton("取消",
                                (dialog, which) -> openWifiSettings(dialog, which));
                        builder.setRightButton("设置",
                                (dialog, which) -> exitApp(dialog, which)).create().show();
                    }
                }));
    }

    /**
     * Shows a toast with the outcome of each share; onStart does nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(CollectionDetailActivity.this, "成功了", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(CollectionDetailActivity.this, "失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(CollectionDetailActivity.this, "取消了", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onStart(SHARE_MEDIA platform) {

        }
    };


    private static void openWifiSettings(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * 跳转到应用程序设置界面
     */
    private void exitApp(DialogInterface dialog, int which) {
        Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: URI limits the settings screen to this app.
        Uri uri = Uri.parse("package:" + getPackageName());
        i.setData(uri);
        startActivity(i);
        dialog.dismiss();
    }

    /**
     * Takes the decor view's drawing cache and crops off the status bar. The top of the visible
     * frame is taken as the status bar height, and the crop spans the display width and the
     * remaining height. Example: a 1080x1920 display with the frame top at 72 gives a 1080x1848
     * bitmap starting at y 72. createBitmap throws IllegalArgumentException if that window does
     * not fit inside the cached bitmap.
     */
    public Bitmap captureScreen(Activity activity) {
        View cv = activity.getWindow().getDecorView();
        cv.buildDrawingCache();
        Rect rect = new Rect();
        cv.getWindowVisibleDisplayFrame(rect);
        int statusBarHeight = rect.top;
        Display display = activity.getWindowManager().getDefaultDisplay();
        int widthPixels = display.getWidth();
        int heightPixels = display.getHeight();
        cv.setDrawingCacheEnabled(true);
        Bitmap bmp = Bitmap.createBitmap(cv.getDrawingCache(), 0,
                statusBarHeight, widthPixels, heightPixels - statusBarHeight);
        cv.destroyDrawingCache();

        return bmp;
    }
    /**
     * The PopupActionListener callbacks have empty bodies in this activity.
     */
    @Override
    public void onItemSelected(int position) {

    }

    @Override
    public void onReset() {

    }

    @Override
    public void onClose() {

    }
}

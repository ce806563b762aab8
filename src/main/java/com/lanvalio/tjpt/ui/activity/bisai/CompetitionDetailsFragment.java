/*
 * Shows a competition's details as four child fragments stacked in one container, with a radio
 * group choosing which one is visible, plus a sign-up button whose label follows the sign state.
 * onCreate adds the children, or finds them by tag after a restore; initView and onFragmentVisible
 * then show the page held in currentPage and have it load data. The button cancels through the
 * presenter when it reads "取消报名" and otherwise calls the host MttActivity's requestSignUp. After a
 * cancel the sign data is reloaded, and showSignData updates both this button and the host's.
 */
package com.lanvalio.tjpt.ui.activity.bisai;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.base.fragment.BaseFragment;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.bean.CompetitionLevelBean;
import com.lanvalio.tjpt.bean.CompetitionWatchData;
import com.lanvalio.tjpt.bean.SignData;
import com.lanvalio.tjpt.contract.match.SignContract;
import com.lanvalio.tjpt.presenter.home.CompetitionInfoPresenter;
import com.lanvalio.tjpt.ui.adapter.MttFragmentAdapter;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class CompetitionDetailsFragment extends BaseFragment<CompetitionInfoPresenter> implements
    ViewPager.OnPageChangeListener, SignContract.View2 {
   MttFragmentAdapter pagerAdapter;
   public static CompetitionDetailsFragment newInstance() {
    return new CompetitionDetailsFragment();
  }
    /**
     * 赛制
     */
    private CompetitionSaizFragment saizFragment;

    /**
     * 等级
     */
    private CompetitionLevelFragment levelFragment;
    /**
     * 奖励
     */
    private CompetitionRewardFragment rewardFragment;

    /**
     * 规则
     */
    private CompetitionWatchFragment watchFragment;


    @BindView(R.id.rb_sz)
    RadioButton rbSz;
    @BindView(R.id.rb_level)
    RadioButton rbLevel;
    @BindView(R.id.rb_reward)
    RadioButton rbReward;
    @BindView(R.id.rb_gz)
    RadioButton rbGz;
    @BindView(R.id.rg_detail_group)
    RadioGroup rgDetailGroup;

    @BindView(R.id.sign_up_btn)
    TextView signUpBtn;
    @BindView(R.id.sign_up_layout)
    LinearLayout SignUpLayout;
    /**
     * Host activity, cast in initView; the cast throws if the fragment is placed in another
     * activity type.
     */
    MttActivity activity;
    /**
     * Copied from MttActivity's static field on each onFragmentVisible; null before the first
     * call.
     */
    private String competitionId;

    /**
     * Index 0 to 3 of the visible child, stored by showFragment so onFragmentVisible can show the
     * same page again.
     */
    private int currentPage = 0;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_compet_detail;
  }

  @Override
  protected void initView() {
      // The cast happens before the attach check, so activity may be null when the method returns
      // early.
      activity = (MttActivity)getActivity();

      if (getActivity() == null || !isAdded()) {
          return;
      }

      // The button is checked before the listener below is registered, so no callback fires and
      // page 0 is selected directly.
      rbSz.setChecked(true);
      selectPage(0, saizFragment);

      // Each button maps to a page index and its fragment; the index must match the case in
      // showFragment that shows that fragment.
      rgDetailGroup.setOnCheckedChangeListener((group, checkedId) -> {
          switch (checkedId) {
              //赛制
              case R.id.rb_sz:
                  selectPage(0, saizFragment);
                  break;
              case R.id.rb_level:
                  //等级
                  selectPage(1, levelFragment);
                  break;
              //奖励
              case R.id.rb_reward:
                  selectPage(2, rewardFragment);
                  break;
              case R.id.rb_gz:
                  //规则
                  selectPage(3, watchFragment);
                  break;
              default:
                  break;
          }
      });

    // throttleFirst drops taps within one second of an accepted one.
    presenter.addDisposable(RxView.clicks(signUpBtn).
        throttleFirst(1L, TimeUnit.SECONDS)
        .subscribe(object -> {
            // The action depends on the visible label: "取消报名" (type 2) sends the competition id to
            // cancelSignUp, and every other enabled state asks the host to sign up.
            if (signUpBtn.getText().equals("取消报名")) {
                cancelSignUp(competitionId);
            } else {
                activity.requestSignUp();
            }
        }));
  }

    /**
     * Shows the page at position and loads its fragment. The null check covers child fragments
     * that were not found by tag after a restore.
     */
    private void selectPage(int position, BaseFragment frag) {
        showFragment(position);
        if (frag != null) {
            frag.loadData();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs on every creation, so the four fragment fields are set again after a restore.
        initFragments(savedInstanceState);
    }

    private void initFragments(Bundle savedInstanceState) {
      FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
      // After a restore the child manager has re-created the tagged fragments, so they are looked
      // up by tag instead of being added a second time to fragment_group; a tag that is not found
      // leaves its field null.
      if (savedInstanceState != null) {
            saizFragment = (CompetitionSaizFragment)getChildFragmentManager().findFragmentByTag("CompetitionSaizFragment");
            levelFragment = (CompetitionLevelFragment)getChildFragmentManager().findFragmentByTag("CompetitionLevelFragment");
            rewardFragment = (CompetitionRewardFragment)getChildFragmentManager().findFragmentByTag("CompetitionRewardFragment");
            watchFragment = (CompetitionWatchFragment)getChildFragmentManager().findFragmentByTag("CompetitionWatchFragment");
      } else {
            saizFragment = CompetitionSaizFragment.newInstance();
            levelFragment = CompetitionLevelFragment.newInstance();
            rewardFragment = CompetitionRewardFragment.newInstance();
            watchFragment = CompetitionWatchFragment.newInstance();

          // All four children share one container; showFragment then hides every child but the one
          // chosen.
          transaction.add(R.id.fragment_group, saizFragment, "CompetitionSaizFragment");
          transaction.add(R.id.fragment_group, levelFragment, "CompetitionLevelFragment");
          transaction.add(R.id.fragment_group, rewardFragment, "CompetitionRewardFragment");
          transaction.add(R.id.fragment_group, watchFragment, "CompetitionWatchFragment");
      }

      transaction.addToBackStack(null);
      transaction.commit();
    }

    private void showFragment(int index) {
        // Each case shows one child and hides the other three; commitAllowingStateLoss lets the
        // change run even after state was saved, in which case it is not kept on restore. An index
        // outside 0 to 3 only updates currentPage.
        currentPage = index;
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();

        switch (index) {
            case 0:
                transaction.show(saizFragment);
                transaction.hide(levelFragment);
                transaction.hide(rewardFragment);
                transaction.hide(watchFragment);

                transaction.addToBackStack(null);
                transaction.commitAllowingStateLoss();
                break;
            case 1:
                transaction.show(levelFragment);
                transaction.hide(saizFragment);
                transaction.hide(rewardFragment);
                transaction.hide(watchFragment);

                transaction.addToBackStack(null);
                transaction.commitAllowingStateLoss();
                break;

            case 2:
                transaction.show(rewardFragment);
                transaction.hide(levelFragment);
                transaction.hide(saizFragment);
                transaction.hide(watchFragment);

                transaction.addToBackStack(null);
                transaction.commitAllowingStateLoss();
                break;

            case 3:
                transaction.show(watchFragment);
                transaction.hide(levelFragment);
                transaction.hide(rewardFragment);
                transaction.hide(saizFragment);


                transaction.addToBackStack(null);
                transaction.commitAllowingStateLoss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onFragmentVisible() {
        super.onFragmentVisible();
        // The id is refreshed before the attach check, so it is updated even when the rest of the
        // method is skipped.
        competitionId = MttActivity.competitionId;
        if (getActivity() == null || !isAdded()) {
            return;
        }

        // The null checks cover calls made before the views are bound or after unbind has cleared
        // them.
        switch (currentPage) {
            case 0:
                if (rbSz != null) {
                    rbSz.setChecked(true);
                }
                selectPage(0, saizFragment);
                break;
            case 1:
                if (rbLevel != null) {
                    rbLevel.setChecked(true);
                }
                selectPage(1, levelFragment);
                break;
            case 2:
                if (rbReward != null) {
                    rbReward.setChecked(true);
                }
                selectPage(2, rewardFragment);
                break;
            case 3:
                if (rbGz != null) {
                    rbGz.setChecked(true);
                }
                selectPage(3, watchFragment);
                break;
            default:
                break;
        }
    }



    @Override
    public void showCompetitionLevelList(List<CompetitionLevelBean> competitionLevelBeans) {

    }

    @Override
    public void showRewardPage(List<CompetitionLevelBean> competitionLevelBeans, int selectedIndex) {

    }

    @Override
    public void showCompetitionWatch(List<CompetitionWatchData> competitionWatchData) {

    }

    @Override
    public void showSignData(SignData signData) {
        // The same sign code drives this fragment's button and, through updateSignUpButton, the
        // host's.
        updateSignUpState(signData.getSignType());
        activity.updateSignUpButton(signData.getSignType());
    }

    /**
     * The argument is the competition id, as passed from the click handler.
     */
    public void cancelSignUp(String message) {
        presenter.cancelSignUp(message);
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Positions above 3 do nothing; each known position tells its child it is visible and
        // checks the matching radio button.
        switch (position) {
            case 0:
                saizFragment.onFragmentVisible();
                rbSz.setChecked(true);
                break;
            case 1:
                levelFragment.onFragmentVisible();
                rbLevel.setChecked(true);
                break;
            case 2:
                rewardFragment.onFragmentVisible();
                rbReward.setChecked(true);
                break;
            case 3:
                watchFragment.onFragmentVisible();
                rbGz.setChecked(true);
                break;
        }


    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    //1:报名参赛,2:取消报名,3:已报名,4:比赛结束,5:进行中,6:参赛次数上限,-1:隐藏
    public void updateSignUpState(int signType) {
        // Codes 1 to 6 each set the label and enabled state and show the layout; only 1 and 2
        // leave the button enabled. Any other code except -1, such as 0, changes nothing and keeps
        // the previous state, while -1 hides the whole layout and leaves the button's text as it
        // was.
        if (signType == 1) {
            signUpBtn.setText("报名参赛");
            signUpBtn.setEnabled(true);
            SignUpLayout.setVisibility(View.VISIBLE);
        } else if (signType == 2) {
            signUpBtn.setText("取消报名");
            signUpBtn.setEnabled(true);
            SignUpLayout.setVisibility(View.VISIBLE);
        } else if (signType == 3) {
            signUpBtn.setText("已报名");
            signUpBtn.setEnabled(false);
            SignUpLayout.setVisibility(View.VISIBLE);
        } else if (signType == 4) {
            signUpBtn.setEnabled(false);
            signUpBtn.setText("比赛结束");
            SignUpLayout.setVisibility(View.VISIBLE);
        } else if (signType == 5) {
            signUpBtn.setEnabled(false);
            signUpBtn.setText("进行中");
            SignUpLayout.setVisibility(View.VISIBLE);
        } else if (signType == 6) {
            signUpBtn.setEnabled(false);
            signUpBtn.setText("参赛次数上限");
            SignUpLayout.setVisibility(View.VISIBLE);
        }

        if (signType == -1) {
            SignUpLayout.setVisibility(View.GONE);
        }
    }
    public void hideSignUpButton() {
        // Hides only the button; the enclosing layout stays visible, unlike signType -1.
        signUpBtn.setVisibility(View.GONE);
    }

    @Override
    public void onLoadingState(boolean isLoading) {
    }

    @Override
    public void onSignUpCancelled(BaseResponse<String> data) {
        // Reloads sign data for the same id so showSignData redraws the button with the state
        // after cancelling.
        presenter.getSignData(competitionId);
        showToast("取消成功");
    }



}

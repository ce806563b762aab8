// Small replacement for Fragmentation's SupportFragment (not served): a support Fragment that keeps
// its host in _mActivity and tracks whether it is visible to the user (not hidden, user-visible hint,
// resumed, parent visible); onLazyInitView runs the first time it becomes visible after its view is
// made.
package me.yokeyword.fragmentation;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

public class SupportFragment extends Fragment {

    protected FragmentActivity _mActivity;

    private boolean visible;
    private boolean lazyInitDone;
    private boolean activityCreated;
    private boolean visibleAtResume;
    private Bundle savedState;

    @Override
    public void onAttach(Context context) {
        // Any FragmentActivity host is accepted here. Fragmentation requires the host to implement
        // ISupportActivity and throws otherwise.
        _mActivity = getActivity();
        super.onAttach(context);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activityCreated = true;
        savedState = savedInstanceState;
        if (shouldShow()) {
            setVisible(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (visibleAtResume) {
            visibleAtResume = false;
            setVisible(shouldShow());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (visible) {
            visibleAtResume = true;
            setVisible(false);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        refreshVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        refreshVisible();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        activityCreated = false;
        lazyInitDone = false;
        visible = false;
        visibleAtResume = false;
    }

    /** Runs once each time the view is made, when the fragment is first visible. */
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    }

    /** Runs each time the fragment becomes visible to the user. */
    public void onSupportVisible() {
    }

    private boolean shouldShow() {
        Fragment parent = getParentFragment();
        return !isHidden() && getUserVisibleHint()
                && (!(parent instanceof SupportFragment) || ((SupportFragment) parent).visible);
    }

    private void refreshVisible() {
        if (isResumed()) {
            setVisible(shouldShow());
        } else if (activityCreated) {
            visibleAtResume = shouldShow();
        }
    }

    private void setVisible(boolean show) {
        if (show == visible) {
            return;
        }
        visible = show;
        if (show && !lazyInitDone) {
            lazyInitDone = true;
            onLazyInitView(savedState);
        }
        if (show) {
            onSupportVisible();
        }
        if (!isAdded()) {
            return;
        }
        for (Fragment child : getChildFragmentManager().getFragments()) {
            if (child instanceof SupportFragment && ((SupportFragment) child).activityCreated
                    && !child.isHidden() && child.getUserVisibleHint()) {
                ((SupportFragment) child).setVisible(show);
            }
        }
    }
}

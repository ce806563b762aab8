/*
 * Acts as a radio group across nested layouts. hook walks the view tree, attaches childListener to
 * each RadioButton it finds and turns off that button's saved state. check(id) walks the tree
 * again, leaving only the matching button checked, then records checkedId and tells the listener.
 * The updating flag stops the setChecked calls made during that walk from re-entering check
 * through childListener.
 */
package com.lanvalio.tjpt.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * A radio group whose RadioButtons may sit in several rows (nested layouts): checking one
 * unchecks the others and reports the checked id to the listener.
 */
public class MultiLineRadioGroup extends LinearLayout {

    private OnCheckedChangeListener listener;
    private int checkedId = View.NO_ID;
    private boolean updating;

    private final CompoundButton.OnCheckedChangeListener childListener = (button, isChecked) -> {
        // A button turning off carries no new selection, so only a button turning on calls check.
        if (updating || !isChecked) {
            return;
        }
        check(button.getId());
    };

    public MultiLineRadioGroup(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public MultiLineRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        hook(child);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        hook(this);
    }

    private void hook(View view) {
        if (view instanceof RadioButton) {
            // With saved state off, the button's checked flag is not restored when the view is
            // recreated, so checks come only from the layout and from check calls.
            view.setSaveEnabled(false);
            ((RadioButton) view).setOnCheckedChangeListener(childListener);
            if (((RadioButton) view).isChecked()) {
                // A button already checked in the layout is taken as the selection, and check
                // unchecks every other button. If several start checked, the last one visited
                // wins.
                check(view.getId());
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                hook(group.getChildAt(i));
            }
        }
    }

    /** Checks the button with this id and unchecks every other button in the group. */
    public void check(int id) {
        updating = true;
        uncheckOthers(this, id);
        updating = false;
        // Set even when no button has this id; in that case every button ends up unchecked while
        // getCheckedRadioButtonId reports the given id.
        checkedId = id;
        if (listener != null) {
            listener.onCheckedChanged(this, id);
        }
    }

    private void uncheckOthers(View view, int id) {
        if (view instanceof RadioButton) {
            ((RadioButton) view).setChecked(view.getId() == id);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                uncheckOthers(group.getChildAt(i), id);
            }
        }
    }

    public int getCheckedRadioButtonId() {
        return checkedId;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(MultiLineRadioGroup group, int checkedId);
    }
}

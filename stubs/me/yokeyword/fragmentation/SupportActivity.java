// Small replacement for Fragmentation's SupportActivity (not served): the host activity type for
// SupportFragment, an AppCompatActivity whose support FragmentManager holds the fragments.
package me.yokeyword.fragmentation;

import android.support.v7.app.AppCompatActivity;

public class SupportActivity extends AppCompatActivity {
}

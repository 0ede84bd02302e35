/*
 * Gives subclasses a new support-fragment transaction on each call, which the caller must commit.
 */
package com.dramedor.gazar.ui.activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

public class BaseActitvty extends AppCompatActivity {

    public FragmentTransaction getTransaction() {
        return getSupportFragmentManager().beginTransaction();
    }
}

/*
 * Abstract binding for the home layout, exposing the container and the bottom navigation bar as
 * non-null final fields that the constructor sets once.
 */
package com.rentato.merchant.qianshuashua.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * The main screen: the tab fragments' container and the bottom navigation.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final BottomNavigationView navigation;

    /**
     * The local field count passes through unchanged, so a subclass decides how many fields are
     * observed.
     */
    protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  FrameLayout frameLayout, BottomNavigationView navigation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.navigation = navigation;
    }
}

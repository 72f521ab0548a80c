// Stand-in for MVVMSmart's StateLiveData (library not served; the app names its state enum and getter by their shrunk name a): LiveData that also carries a page state.
package com.wzq.mvvmsmart.event;

import androidx.lifecycle.MutableLiveData;

public class StateLiveData<T> extends MutableLiveData<T> {

    /** The page states; NeedLogin asks the screen to log out. */
    public enum a { Idle, Loading, Success, Error, NoData, NoMoreData, NoNet, NeedLogin }

    private final MutableLiveData<a> state = new MutableLiveData<>(a.Idle);

    /** The state live data that screens observe. */
    public MutableLiveData<a> a() {
        return state;
    }
}

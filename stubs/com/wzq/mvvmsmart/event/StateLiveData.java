// Stand-in for MVVMSmart's StateLiveData (library not served): LiveData that also carries a page state.
package com.wzq.mvvmsmart.event;

import androidx.lifecycle.MutableLiveData;

public class StateLiveData<T> extends MutableLiveData<T> {

    /** The page states; NeedLogin asks the screen to log out. */
    public enum StateEnum { Idle, Loading, Success, Error, NoData, NoMoreData, NoNet, NeedLogin }

    private final MutableLiveData<StateEnum> state = new MutableLiveData<>(StateEnum.Idle);

    /** The state live data that screens observe. */
    public MutableLiveData<StateEnum> getStateEnumMutableLiveData() {
        return state;
    }
}

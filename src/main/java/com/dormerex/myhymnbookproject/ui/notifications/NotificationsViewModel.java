/*
 * Keeps one fixed string in LiveData, set once in the constructor. getText returns it typed as
 * LiveData, so observers get no setter.
 */
package com.dormerex.myhymnbookproject.ui.notifications;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Holds the account screen's placeholder text.
 */
public class NotificationsViewModel extends ViewModel {

    private final MutableLiveData<String> mText;

    public NotificationsViewModel() {
        mText = new MutableLiveData<>();
        mText.setValue("This is notifications fragment");
    }

    public LiveData<String> getText() {
        return mText;
    }
}

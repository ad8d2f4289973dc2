package com.ralsavan.country.contract;

import android.os.Bundle;

/**
 * Lifecycle of the screen passed on to its presenter.
 */
public class BaseLifeCircleHandlerContract {

    public interface View {
    }

    public interface Presenter {

        void onCreate(Bundle savedInstanceState);

        void onStart();

        void onResume();

        void onPause();

        void onStop();

        void onDestroy();

        void onSaveInstanceState(Bundle savedInstanceState);
    }
}

/*
 * Hosts one of four wallet pages in fl_fragment_container through FragmentNavigator. Each static
 * factory puts a page index under TAG_WALLET_PAGE. onCreate reads that index (0 if absent), makes
 * it the navigator's default page and hands the saved state to the navigator; it shows the page
 * itself only on a fresh start. onSaveInstanceState passes the navigator's state on, and
 * toWalletActivateFragment switches to page 1 while the screen is open. The adapter maps each
 * index to its fragment, so the PAGE_ constants, its switch cases and its count of 4 have to stay
 * in step.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.aspsine.fragmentnavigator.FragmentNavigator;
import com.aspsine.fragmentnavigator.FragmentNavigatorAdapter;
import com.ralsavan.country.R;
import com.ralsavan.country.contract.WalletMainContract;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.presentation.fragment.WalletActivateFragment;
import com.ralsavan.country.presentation.fragment.WalletMainFragment;

/**
 * Wallet host. Depending on how it is started it shows the wallet home (WalletMainFragment), the
 * wallet activation form, the transaction-password form (forgotten password) or the activation
 * form for the ADP application. Each page brings its own toolbar.
 */
public class WalletMainActivity extends AppCompatActivity implements WalletMainContract.View {

    /**
     * Intent extra key holding one of the PAGE_ values below.
     */
    public static final String TAG_WALLET_PAGE = "tag_wallet_page";

    /**
     * Page indexes, used both as the intent value and as the navigator's position.
     */
    public static final int PAGE_WALLET_MAIN = 0;
    public static final int PAGE_WALLET_ACTIVATE = 1;
    public static final int PAGE_TRANSACTION_PASSWORD_FORGET = 2;
    public static final int PAGE_TRANSACTION_PASSWORD_ADP = 3;

    /**
     * Kept from the intent in onCreate; 0, the wallet home, when the extra is absent.
     */
    private int page = PAGE_WALLET_MAIN;

    public static Intent newStartIntent(Context context) {
        return newIntent(context, PAGE_WALLET_MAIN);
    }

    public static Intent newStartIntentActivate(Context context) {
        return newIntent(context, PAGE_WALLET_ACTIVATE);
    }

    public static Intent newStartIntentTransactionPasswordForget(Context context) {
        return newIntent(context, PAGE_TRANSACTION_PASSWORD_FORGET);
    }

    public static Intent newStartIntentTransactionPasswordADP(Context context) {
        return newIntent(context, PAGE_TRANSACTION_PASSWORD_ADP);
    }

    /**
     * Every public factory goes through here, so the four start modes differ only in the int
     * extra.
     */
    private static Intent newIntent(Context context, int page) {
        Intent intent = new Intent(context, WalletMainActivity.class);
        intent.putExtra(TAG_WALLET_PAGE, page);
        return intent;
    }

    private FragmentNavigator mNavigator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        page = getIntent().getIntExtra(TAG_WALLET_PAGE, PAGE_WALLET_MAIN);
        setContentView(R.layout.activity_wallet_main);
        // Pages are swapped inside fl_fragment_container, so the layout has to contain that id.
        mNavigator = new FragmentNavigator(getSupportFragmentManager(), new WalletPagesAdapter(), R.id.fl_fragment_container);
        // Set before onCreate, so the page the screen was started with is the navigator's default
        // position.
        mNavigator.setDefaultPosition(page);
        mNavigator.onCreate(savedInstanceState);
        // On a restore, the saved bundle has already gone to the navigator in the line above, so
        // the page is not shown again from here.
        if (savedInstanceState == null) {
            mNavigator.showFragment(page);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The navigator's state is written after the activity's own, into the same bundle that
        // onCreate later hands back to it.
        mNavigator.onSaveInstanceState(outState);
    }

    @Override
    public void initPresenter(IBasePresenter presenter) {
    }

    /**
     * Called by the wallet home when the wallet is not active yet.
     */
    public void toWalletActivateFragment() {
        // Switches pages within this screen, so a wallet started on its home page ends up on the
        // activation form without starting a new activity.
        mNavigator.showFragment(PAGE_WALLET_ACTIVATE);
    }

    /**
     * One page a start mode, in the order of the PAGE_ constants.
     */
    private static class WalletPagesAdapter implements FragmentNavigatorAdapter {
        @Override
        public Fragment onCreateFragment(int position) {
            // Positions 1 to 3 are three variants of WalletActivateFragment. Position 0, and any
            // other value, falls through to the wallet home.
            switch (position) {
                case PAGE_WALLET_ACTIVATE:
                    return WalletActivateFragment.newInstance();
                case PAGE_TRANSACTION_PASSWORD_FORGET:
                    return WalletActivateFragment.newInstanceForEidtTransactionPassword();
                case PAGE_TRANSACTION_PASSWORD_ADP:
                    return WalletActivateFragment.newInstanceForADP();
                case PAGE_WALLET_MAIN:
                default:
                    return WalletMainFragment.newInstance();
            }
        }

        @Override
        public String getTag(int position) {
            // The tag binds each position to its fragment, for example "wallet_page_2" for page 2,
            // so the same fragment can be found again instead of being created twice.
            return "wallet_page_" + position;
        }

        @Override
        public int getCount() {
            // Matches the four PAGE_ constants. Adding a page needs a new constant, a case above
            // and a higher count here.
            return 4;
        }
    }
}

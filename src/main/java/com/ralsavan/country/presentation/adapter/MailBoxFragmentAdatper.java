/*
 * Two-page mailbox pager: position 0 creates the received-mail list fragment and any other
 * position creates the sent-mail one, with titles taken from the same array that fixes the page
 * count.
 */
package com.ralsavan.country.presentation.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ralsavan.country.presentation.fragment.*;

/**
 * Pages of the mailbox: received mails and sent mails.
 */
public class MailBoxFragmentAdatper extends FragmentPagerAdapter {

    private final String[] titles = {"Inbox", "Sent"};

    public MailBoxFragmentAdatper(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Every position above 0 maps to the sent list; getCount keeps the positions to 0 and 1.
        return position == 0 ? BaseMailListFragment.newMailReceivedInstance() : BaseMailListFragment.newMailSentInstance();
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}

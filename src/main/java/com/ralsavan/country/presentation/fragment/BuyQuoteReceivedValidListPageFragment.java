package com.ralsavan.country.presentation.fragment;

/**
 * The "valid" page of the quotes received for the user's buying demands. The list, sorting and
 * refresh are those of BaseBuyDemandQuoteReceivedListPageFragment; quoteStatus picks the quotes.
 */
public class BuyQuoteReceivedValidListPageFragment extends BaseBuyDemandQuoteReceivedListPageFragment {

    public BuyQuoteReceivedValidListPageFragment(int quoteStatus) {
        super(quoteStatus);
    }

    public BuyQuoteReceivedValidListPageFragment() {
    }
}

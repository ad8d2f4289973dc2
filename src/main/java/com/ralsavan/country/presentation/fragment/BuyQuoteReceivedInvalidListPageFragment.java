package com.ralsavan.country.presentation.fragment;

/**
 * The "invalid" page of the quotes received for the user's buying demands. The list, sorting and
 * refresh are those of BaseBuyDemandQuoteReceivedListPageFragment; quoteStatus picks the quotes.
 */
public class BuyQuoteReceivedInvalidListPageFragment extends BaseBuyDemandQuoteReceivedListPageFragment {

    public BuyQuoteReceivedInvalidListPageFragment(int quoteStatus) {
        super(quoteStatus);
    }

    public BuyQuoteReceivedInvalidListPageFragment() {
    }
}

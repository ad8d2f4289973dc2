package com.ralsavan.country.presentation.fragment;

/**
 * The "all" page of the quotes received for the user's buying demands. The list, sorting and
 * refresh are those of BaseBuyDemandQuoteReceivedListPageFragment; quoteStatus picks the quotes.
 */
public class BuyQuoteReceivedAllListPageFragment extends BaseBuyDemandQuoteReceivedListPageFragment {

    public BuyQuoteReceivedAllListPageFragment(int quoteStatus) {
        super(quoteStatus);
    }

    public BuyQuoteReceivedAllListPageFragment() {
    }
}

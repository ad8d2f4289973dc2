/*
 * Shows a three-choice popup for a subscription frequency and reports the choice as a number.
 * Everyday gives 1, once a week gives 2 and twice a week gives 3, passed to the OptionListener
 * given at construction. The constructor inflates the layout, binds the three text views and their
 * click handler through ButterKnife, and sets up dismissal. Every option click closes the popup,
 * as do outside touches and touches handled by the content view itself. The constructor only
 * prepares the window; the caller still has to show it.
 */
package com.ralsavan.country.framework.ui.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;

public class SubscribeFrequencyPopupWindow extends PopupWindow  {

    private Context context;
    /**
     * May be null; each click checks it before reporting.
     */
    private final OptionListener optionListener;

    @BindView(R.id.tv_frequencey_everyday)
    TextView tvFrequenceyEveryday;
    @BindView(R.id.tv_frequencey_onceweek)
    TextView tvFrequenceyOnceweek;
    @BindView(R.id.tv_frequencey_twiceweek)
    TextView tvFrequenceyTwiceweek;


    public SubscribeFrequencyPopupWindow(Context context, OptionListener optionListener) {
        super(context);
        this.context = context;
        this.optionListener = optionListener;
        init(context);
    }

    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.subscribe_frequency_items_layout, null);
        // Binding attaches the click listeners, so onClick can only be reached after this call.
        ButterKnife.bind(this, view);
        setBackgroundDrawable(new ColorDrawable(0));
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        // Because outside touches are enabled, touches beyond the popup arrive as ACTION_OUTSIDE;
        // they dismiss the popup and are consumed.
        setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    dismiss();
                    return true;
                }
                return false;
            }
        });
        // Returning false leaves the event unconsumed, so normal dispatch continues after the
        // dismissal; dismiss is called only while the popup is showing.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (isShowing()) {
                    dismiss();

                }
                return false;
            }
        });
        setContentView(view);
        // The window's size follows the inflated layout.
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @OnClick({R.id.tv_frequencey_everyday, R.id.tv_frequencey_onceweek, R.id.tv_frequencey_twiceweek})
    public void onClick(View view) {
        // The default branch is reached only for an id outside the three bound ones, and it closes
        // the popup without reporting anything.
        switch (view.getId()) {
            case R.id.tv_frequencey_everyday:
                if (optionListener != null) {
                    optionListener.onItemClicked(1);
                }
                dismiss();
                break;
            case R.id.tv_frequencey_onceweek:
                if (optionListener != null) {
                    optionListener.onItemClicked(2);
                }
                dismiss();
                break;
            case R.id.tv_frequencey_twiceweek:
                if (optionListener != null) {
                    optionListener.onItemClicked(3);
                }
                dismiss();
                break;

            default:
                dismiss();
                break;
        }
    }


    /**
     * Receives the numeric frequency code of the picked option: 1, 2 or 3.
     */
    public interface OptionListener {
        void onItemClicked(int subscribeFreqGdsTypeId);
    }

}

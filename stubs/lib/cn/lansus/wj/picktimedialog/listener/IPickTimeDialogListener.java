package cn.lansus.wj.picktimedialog.listener;

/**
 * Stand-in for the picktimedialog library's listener (the library is not served here): told the
 * result of a {@link cn.lansus.wj.picktimedialog.PickTimeDialog}, a
 * {@link cn.lansus.wj.picktimedialog.model.VehicleTraceTime} whose start and end are both null
 * when the user cleared the range.
 */
public interface IPickTimeDialogListener {

    void onSelected(Object o);
}

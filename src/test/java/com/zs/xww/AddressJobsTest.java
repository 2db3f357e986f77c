/*
 * Works on the VIEWER account's addresses as the stub server stores them, and reads them back
 * through addresses() to check what each screen action changed. row waits until a list's adapter
 * holds the expected count before picking a row, as each list change comes from a network reply.
 * The first test takes one address through add, edit, default and delete in that order, each step
 * relying on the store state the previous one left. The second test only checks the form's
 * refusals, which come before any request.
 */
package com.zs.xww;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.suke.widget.SwitchButton;
import com.zs.xww.ui.AddAddressActivity;
import com.zs.xww.ui.AddressListActivity;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubserver.Data.Address;

/** J32: the delivery addresses (list, add with the area picker, edit, set default, delete, the form's checks). */
public class AddressJobsTest extends AppScreens {

    /**
     * The store's own list, so an Address fetched once reflects later edits made through the
     * server.
     */
    private static List<Address> addresses() {
        return server.store.addresses(server.store.user(VIEWER));
    }

    /** The row at position of a list, once the list holds count rows. */
    private static View row(Activity activity, int list, int count, int position) {
        RecyclerView recycler = activity.findViewById(list);
        waitFor(() -> recycler.getAdapter() != null && recycler.getAdapter().getItemCount() == count);
        return row(recycler, position);
    }

    @Test
    public void listAddWithAreaPickerEditSetDefaultAndDelete() {
        loginAs(VIEWER);
        AddressListActivity list = open(AddressListActivity.class);
        // The store starts with a single default address for this user.
        View first = row(list, R.id.recycle_view, 1, 0);
        assertEquals("广东省深圳市南山区科技园路1号", text(first, R.id.tv_adress));
        assertEquals("默认地址", text(first, R.id.tv_sele));

        click(list, R.id.tv_add);
        AddAddressActivity add = next(list, AddAddressActivity.class);
        type(add, R.id.et_name, "张三");
        type(add, R.id.et_phone, "13900000009");
        type(add, R.id.et_adress, "淮海路2号");
        click(add, R.id.ll_address);
        waitFor(() -> showing(R.id.opv_three_linkage) != null);
        Dialog picker = showing(R.id.opv_three_linkage);
        // Item 1 of the first and third wheels is picked and the middle wheel is not touched,
        // giving 上海市 市辖区 徐汇区 below.
        ViewGroup wheels = picker.findViewById(R.id.opv_three_linkage);
        ((ListView) wheels.getChildAt(0)).performItemClick(null, 1, 1);
        ((ListView) wheels.getChildAt(2)).performItemClick(null, 1, 1);
        picker.findViewById(R.id.sure).performClick();
        assertEquals("上海市 市辖区 徐汇区", text(add, R.id.tv_adress));
        ((SwitchButton) add.findViewById(R.id.cb_news)).toggle();
        // Advances the main looper's clock by one second so delayed work posted by the toggle runs
        // before the save.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(add, R.id.tv_sure);
        waitForToast("添加成功");
        assertTrue(add.isFinishing());
        Address added = addresses().get(1);
        // The chosen area is stored as its codes, and the switched-on default flag as 1.
        assertEquals("31/3101/310104/1", added.province + "/" + added.city + "/" + added.county + "/" + added.is_default);
        // Making the new address default cleared the flag on the old one.
        assertEquals(0, addresses().get(0).is_default);

        // Resuming the list reloads it, and row waits for the second entry.
        returnTo(list);
        View second = row(list, R.id.recycle_view, 2, 1);
        assertEquals("上海市市辖区徐汇区淮海路2号", text(second, R.id.tv_adress));
        tap(second, R.id.tv_xg);
        AddAddressActivity edit = next(list, AddAddressActivity.class);
        // The edit form fills in only after its request answers.
        waitFor(() -> text(edit, R.id.et_name).equals("张三"));
        assertEquals("上海市 市辖区 徐汇区", text(edit, R.id.tv_adress));
        assertTrue(((SwitchButton) edit.findViewById(R.id.cb_news)).isChecked());
        type(edit, R.id.et_name, "张三丰");
        click(edit, R.id.tv_sure);
        waitForToast("修改成功");
        returnTo(list);
        // The same Address object shows the new name, with area and default flag kept.
        assertEquals("张三丰 310104 1", added.name + " " + added.county + " " + added.is_default);

        tap(row(list, R.id.recycle_view, 2, 0), R.id.ll_sele);
        waitForToast("设置成功");
        assertEquals(1, addresses().get(0).is_default);
        assertEquals(0, added.is_default);
        // Row 1 loses its default label once the list reloads.
        waitFor(() -> text(row(list, R.id.recycle_view, 2, 1), R.id.tv_sele).equals("设为默认地址"));

        tap(row(list, R.id.recycle_view, 2, 1), R.id.tv_del);
        waitForToast("删除成功");
        assertEquals(1, addresses().size());
        // The list goes back to one row after the delete.
        row(list, R.id.recycle_view, 1, 0);
    }

    @Test
    public void theFormRefusesEachMissingField() {
        loginAs(VIEWER);
        AddAddressActivity add = open(AddAddressActivity.class);
        // The empty form fails on the name first; each fix below reveals the next check, and every
        // toast is read at once since none needs the server.
        click(add, R.id.tv_sure);
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_name, "张三");
        // Ten digits, one short, so the phone check refuses it.
        type(add, R.id.et_phone, "1390000000");
        click(add, R.id.tv_sure);
        assertEquals("请输入正确格式的手机号", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_phone, "13900000009");
        click(add, R.id.tv_sure);
        assertEquals("请选择所在地区", ShadowToast.getTextOfLatestToast());

        // Opening with id 1 edits the existing address, whose fields arrive from the server.
        AddAddressActivity edit = open(AddAddressActivity.class, "id", "1");
        waitFor(() -> text(edit, R.id.et_adress).equals("科技园路1号"));
        type(edit, R.id.et_adress, "");
        click(edit, R.id.tv_sure);
        assertEquals("请输入详细地址", ShadowToast.getTextOfLatestToast());
        // No screen closed and the store kept its one address unchanged.
        assertFalse(add.isFinishing() || edit.isFinishing());
        assertEquals(1, addresses().size());
        assertEquals("科技园路1号", addresses().get(0).address);
    }
}

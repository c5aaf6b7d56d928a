// A small stand-in for Android-PickerView, written for this project: an options picker whose
// wheels are plain columns of texts; a tap on a text picks it.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

/**
 * Up to three columns of options, either linked (each column lists the children of the option
 * picked to its left) or independent.
 */
public class OptionsPickerView<T> extends BasePickerView {
    private final LinearLayout columnsLayout;
    private final int[] selected = new int[3];
    private List<T> options1Items;
    private List<?> options2Items;
    private List<?> options3Items;
    private boolean linked;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        Context context = pickerOptions.context;
        columnsLayout = new LinearLayout(context);
        ScrollView scrollView = new ScrollView(context);
        scrollView.addView(columnsLayout);
        contentContainer.addView(scrollView);
    }

    /**
     * Linked columns: the cities of each province, the counties of each city.
     */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        setItems(true, options1Items, options2Items, options3Items);
    }

    /**
     * Independent columns.
     */
    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        setItems(false, options1Items, options2Items, options3Items);
    }

    private void setItems(boolean linked, List<T> options1Items, List<?> options2Items, List<?> options3Items) {
        this.linked = linked;
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        setSelectOptions(0, 0, 0);
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        selected[0] = option1;
        selected[1] = option2;
        selected[2] = option3;
        showColumns();
    }

    @Override
    public void returnData() {
        mPickerOptions.optionsSelectListener.onOptionsSelect(selected[0], selected[1], selected[2], btnSubmit);
    }

    private void pick(int column, int index) {
        selected[column] = index;
        if (linked) {
            for (int k = column + 1; k < 3; k++) {
                selected[k] = 0;
            }
        }
        showColumns();
    }

    /**
     * The options of a column; in a linked picker, found by walking down the options picked to
     * its left. Null when there is none.
     */
    private List<?> column(int k) {
        List<?> items = k == 0 ? options1Items : k == 1 ? options2Items : options3Items;
        if (linked && items != null) {
            for (int i = 0; i < k; i++) {
                if (selected[i] >= items.size()) {
                    return null;
                }
                items = (List<?>) items.get(selected[i]);
            }
        }
        return items;
    }

    private void showColumns() {
        Context context = mPickerOptions.context;
        columnsLayout.removeAllViews();
        for (int k = 0; k < 3; k++) {
            List<?> items = column(k);
            if (items == null) {
                continue;
            }
            LinearLayout columnLayout = new LinearLayout(context);
            columnLayout.setOrientation(LinearLayout.VERTICAL);
            columnsLayout.addView(columnLayout, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            for (int i = 0; i < items.size(); i++) {
                TextView row = new TextView(context);
                row.setText(String.valueOf(items.get(i)));
                row.setTextSize(mPickerOptions.textSizeContent);
                row.setTextColor(i == selected[k] ? mPickerOptions.textColorCenter : mPickerOptions.textColorOut);
                final int column = k;
                final int index = i;
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pick(column, index);
                    }
                });
                columnLayout.addView(row);
            }
        }
    }
}

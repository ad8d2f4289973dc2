/*
 * Reads and writes product lists in two local SQLite tables, selected_products and
 * recommend_products, each opened through its own helper. A read opens a readable database, maps
 * each cursor row into a ProductItemBean column by column, then closes the cursor and the
 * database. A write replaces the stored rows inside one transaction: the old rows are deleted
 * first and the new list is inserted, so the delete and the inserts are committed or rolled back
 * together. The db field is reassigned by every method and closed before it returns.
 */
package com.ralsavan.country.data.datasource.local.local.impl;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ralsavan.country.data.bean.model.ProductItemBean;
import com.ralsavan.country.data.datasource.IGetProductDataSource;
import com.ralsavan.country.data.datasource.db.RecommendProductDBHelper;
import com.ralsavan.country.data.datasource.db.SelectedProductDBHelper;
import com.ralsavan.country.framework.FrameApplication;

import java.util.ArrayList;
import java.util.List;

public class GetProductLoaclDataSourceImpl implements IGetProductDataSource{

  /**
   * Helper for the selected_products table, created once in the constructor and reused by the
   * selected-product read and write.
   */
  private SelectedProductDBHelper selectedProductDBHelper;

  /**
   * Holds the connection opened by whichever method ran last; each method reassigns it before use
   * and closes it before returning.
   */
  private SQLiteDatabase db;

  private RecommendProductDBHelper recommendProductDBHelper;

  /**
   * Both helpers take the application instance as their context; the database itself is opened
   * separately inside each read or write.
   */
  public GetProductLoaclDataSourceImpl() {
    selectedProductDBHelper = new SelectedProductDBHelper(FrameApplication.getInstance());
    recommendProductDBHelper = new RecommendProductDBHelper(FrameApplication.getInstance());
  }

  @Override
  public void getSelectedProducts(OnGetSelectedProducts onGetSelectedProducts) {

  }

  @Override
  public void getRecommendProducts(int type, OnGetRecommendProducts onGetRecommendProducts) {

  }

  @Override
  public List<ProductItemBean> getSelectedProducts() {
    // An empty table yields an empty list, never null.
    List<ProductItemBean> selectedProductsBeanList = new ArrayList<>();
    db = selectedProductDBHelper.getReadableDatabase();
    // No filter is applied, so every stored selected product is returned whatever index_ value
    // addSelectedProducts wrote with it.
    Cursor cursor = db.rawQuery("select * from selected_products", null);
    while (cursor.moveToNext()) {
      ProductItemBean bean = new ProductItemBean();
      bean.setGoodsId(cursor.getString(cursor.getColumnIndex("goodsId")));
      bean.setGoodsName(cursor.getString(cursor.getColumnIndex("goodsName")));
      bean.setFormattedGoodsName(cursor.getString(cursor.getColumnIndex("formattedGoodsName")));
      bean.setGoodsPrice(cursor.getString(cursor.getColumnIndex("goodsPrice")));
      bean.setMinOrderNum(cursor.getInt(cursor.getColumnIndex("minOrderNum")));
      bean.setProductUnit(cursor.getString(cursor.getColumnIndex("productUnit")));
      bean.setProductFeature(cursor.getString(cursor.getColumnIndex("productFeature")));
      bean.setCoverUrl(cursor.getString(cursor.getColumnIndex("coverUrl")));
      // The column is named transaction_ because TRANSACTION is an SQL keyword; the insert methods
      // write to the same name.
      bean.setTransaction(cursor.getString(cursor.getColumnIndex("transaction_")));
      bean.setGallerys(cursor.getString(cursor.getColumnIndex("gallerys")));
      bean.setDiscount(cursor.getInt(cursor.getColumnIndex("discount")));
      bean.setIsDiscount(cursor.getInt(cursor.getColumnIndex("isDiscount")));
      bean.setIsProvideSample(cursor.getInt(cursor.getColumnIndex("isProvideSample")));
      selectedProductsBeanList.add(bean);
    }
    cursor.close();
    db.close();
    return selectedProductsBeanList;
  }

  @Override
  public List<ProductItemBean> getRecommendProducts(int type) {
    List<ProductItemBean> selectedProductsBeanList = new ArrayList<>();
    // Rows are filtered by index_, the same type value that addRecommendProducts stores, so type 3
    // returns only rows saved with type 3.
    db = recommendProductDBHelper.getReadableDatabase();
    String selection = "index_ = ?";
    // Selection arguments must be strings, so the int is turned into text; type 3 gives {"3"}.
    String [] selectionArgs = {type + ""};
    Cursor cursor =
        db.query("recommend_products", null, selection, selectionArgs, null, null, null);

    while (cursor.moveToNext()) {
      ProductItemBean bean = new ProductItemBean();
      bean.setGoodsId(cursor.getString(cursor.getColumnIndex("goodsId")));
      bean.setGoodsName(cursor.getString(cursor.getColumnIndex("goodsName")));
      bean.setFormattedGoodsName(cursor.getString(cursor.getColumnIndex("formattedGoodsName")));
      bean.setGoodsPrice(cursor.getString(cursor.getColumnIndex("goodsPrice")));
      bean.setMinOrderNum(cursor.getInt(cursor.getColumnIndex("minOrderNum")));
      bean.setProductUnit(cursor.getString(cursor.getColumnIndex("productUnit")));
      bean.setProductFeature(cursor.getString(cursor.getColumnIndex("productFeature")));
      bean.setCoverUrl(cursor.getString(cursor.getColumnIndex("coverUrl")));
      bean.setTransaction(cursor.getString(cursor.getColumnIndex("transaction_")));
      bean.setGallerys(cursor.getString(cursor.getColumnIndex("gallerys")));
      bean.setDiscount(cursor.getInt(cursor.getColumnIndex("discount")));
      bean.setIsDiscount(cursor.getInt(cursor.getColumnIndex("isDiscount")));
      bean.setIsProvideSample(cursor.getInt(cursor.getColumnIndex("isProvideSample")));
      selectedProductsBeanList.add(bean);
    }
    cursor.close();
    db.close();
    return selectedProductsBeanList;
  }

  @Override
  public long addSelectedProducts(List<ProductItemBean> selectedProductsBeanList, int type) {
    // The whole table is cleared, not only rows with this type, so afterwards only the given list
    // remains; each new row still records type in index_.
    db = selectedProductDBHelper.getWritableDatabase();
    long addSuccessCount = 0;
    try {
      db.beginTransaction();//手动设置开始事务
      db.delete("selected_products", null, null);
      for (ProductItemBean bean : selectedProductsBeanList) {
        ContentValues values = new ContentValues();
        values.put("goodsId", bean.getGoodsId());
        values.put("goodsName", bean.getGoodsName());
        values.put("formattedGoodsName",bean.getFormattedGoodsName());
        values.put("goodsPrice", bean.getGoodsPrice());
        values.put("minOrderNum", bean.getMinOrderNum());
        values.put("productUnit", bean.getProductUnit());
        values.put("productFeature",bean.getProductFeature());
        values.put("coverUrl", bean.getCoverUrl());
        values.put("transaction_",bean.getTransaction());
        values.put("gallerys", bean.getGallerys());
        values.put("discount", bean.getDiscount());
        values.put("isDiscount", bean.getIsDiscount());
        values.put("isProvideSample", bean.getIsProvideSample());
        values.put("index_", type);
        // insert returns -1 when SQLite rejects a row instead of throwing, so a rejected row is
        // skipped rather than aborting the batch.
        long resultCode = db.insert("selected_products", null, values);
        if (resultCode != -1) {
          // Only accepted rows are counted; for a list of 5 with one rejected row, 4 rows are
          // committed and 4 is returned.
          addSuccessCount++;
        }

      }
      //设置事务标志为成功，当结束事务时就会提交事务
      db.setTransactionSuccessful();
    } finally {
      // If an exception escapes the loop, setTransactionSuccessful is never reached, so ending the
      // transaction rolls back both the delete and any inserts and the previous list stays stored.
      db.endTransaction(); //结束事务
    }
    db.close();
    // An empty list still clears the table and returns 0.
    return addSuccessCount;
  }

  @Override
  public long addRecommendProducts(List<ProductItemBean> recommendProductsBeanList, int type) {
    db = recommendProductDBHelper.getWritableDatabase();
    long addSuccessCount = 0;
    try {
      db.beginTransaction();//手动设置开始事务
      // Only rows with this type are replaced, so lists saved under other type values stay in the
      // same table; saving type 2 leaves type 1 rows untouched.
      db.delete("recommend_products", "index_ = ?", new String[]{type + ""});
      for (ProductItemBean bean : recommendProductsBeanList) {
        ContentValues values = new ContentValues();
        values.put("goodsId", bean.getGoodsId());
        values.put("goodsName", bean.getGoodsName());
        values.put("formattedGoodsName",bean.getFormattedGoodsName());
        values.put("goodsPrice", bean.getGoodsPrice());
        values.put("minOrderNum", bean.getMinOrderNum());
        values.put("productUnit", bean.getProductUnit());
        values.put("productFeature",bean.getProductFeature());
        values.put("coverUrl", bean.getCoverUrl());
        values.put("transaction_",bean.getTransaction());
        values.put("gallerys", bean.getGallerys());
        values.put("discount", bean.getDiscount());
        values.put("isDiscount", bean.getIsDiscount());
        values.put("isProvideSample", bean.getIsProvideSample());
        values.put("index_", type);
        // As in addSelectedProducts, a -1 result skips the row while the remaining rows are still
        // committed.
        long resultCode = db.insert("recommend_products", null, values);
        if (resultCode != -1) {
          addSuccessCount++;
        }

      }
      //设置事务标志为成功，当结束事务时就会提交事务
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction(); //结束事务
    }
    db.close();
    return addSuccessCount;
  }
}

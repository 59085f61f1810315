/*
 * Reads and writes cached product rows. Two insertion adapters bind entity fields to INSERT OR
 * IGNORE statements, and two shared statements empty each table. The queries map cursor rows back
 * to ProductDetailsEntity and ImageEntity through readProductDetails and readImages. Writes pass
 * true to CoroutinesRoom.execute and open their own transaction. Suspend reads carry a
 * cancellation signal, while getProductImageList returns LiveData that reloads after changes to
 * product_image. All statement objects are built in the constructor and held in final fields, so
 * one instance can serve every caller.
 */
package com.bramevik.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bramevik.model.ImageEntity;
import com.bramevik.model.ProductDetailsEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Data access for the product_details and product_image tables. Each suspend method hands its
 * work to CoroutinesRoom.execute, which delivers the result through the continuation.
 */
public final class ProductListDao_Impl implements ProductListDao {
    /**
     * Every statement runs against this database, whose transactions and invalidation tracker are
     * shared with the other DAOs built on it.
     */
    private final RoomDatabase __db;
    /**
     * insert(list) binds and runs the adapter's statement once per element, reusing the same
     * compiled INSERT.
     */
    private final EntityInsertionAdapter<ProductDetailsEntity> __insertionAdapterOfProductDetailsEntity;
    private final EntityInsertionAdapter<ImageEntity> __insertionAdapterOfImageEntity;
    /**
     * One DELETE each. SharedSQLiteStatement reuses its compiled statement while it is free and
     * compiles a fresh one when it is already held.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteProductDetails;
    private final SharedSQLiteStatement __preparedStmtOfDeleteProductImage;

    /**
     * Only builds the statement objects; no SQL is compiled until the first acquire.
     */
    public ProductListDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfProductDetailsEntity = new EntityInsertionAdapter<ProductDetailsEntity>(roomDatabase) {
            @Override
            public String createQuery() {
                // INSERT OR IGNORE keeps a stored row whose id already exists.
                return "INSERT OR IGNORE INTO `product_details` (`id`,`composition`,`dosage`,`indication`,`name`,`pack_size`,`precaution`,`product_category_id`,`resource`,`side_effects`,`storage`,`title`,`use_in_pregnancy`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, ProductDetailsEntity productDetailsEntity) {
                // getId() is bound without a null check, matching the NOT NULL id column. Every
                // other field below is bound as NULL when absent.
                supportSQLiteStatement.bindLong(1, productDetailsEntity.getId());
                if (productDetailsEntity.getComposition() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, productDetailsEntity.getComposition());
                }
                if (productDetailsEntity.getDosage() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, productDetailsEntity.getDosage());
                }
                if (productDetailsEntity.getIndication() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, productDetailsEntity.getIndication());
                }
                if (productDetailsEntity.getName() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, productDetailsEntity.getName());
                }
                if (productDetailsEntity.getPack_size() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, productDetailsEntity.getPack_size());
                }
                if (productDetailsEntity.getPrecaution() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, productDetailsEntity.getPrecaution());
                }
                if (productDetailsEntity.getProduct_category_id() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    // intValue feeds bindLong, so a category id of 12 is stored as the integer 12,
                    // not as text.
                    supportSQLiteStatement.bindLong(8, productDetailsEntity.getProduct_category_id().intValue());
                }
                if (productDetailsEntity.getResource() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, productDetailsEntity.getResource());
                }
                if (productDetailsEntity.getSide_effects() == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindString(10, productDetailsEntity.getSide_effects());
                }
                if (productDetailsEntity.getStorage() == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindString(11, productDetailsEntity.getStorage());
                }
                if (productDetailsEntity.getTitle() == null) {
                    supportSQLiteStatement.bindNull(12);
                } else {
                    supportSQLiteStatement.bindString(12, productDetailsEntity.getTitle());
                }
                if (productDetailsEntity.getUse_in_pregnancy() == null) {
                    supportSQLiteStatement.bindNull(13);
                } else {
                    supportSQLiteStatement.bindString(13, productDetailsEntity.getUse_in_pregnancy());
                }
            }
        };
        // Same pattern for product_image: INSERT OR IGNORE drops a row whose id is already stored
        // and leaves the older image row in place.
        this.__insertionAdapterOfImageEntity = new EntityInsertionAdapter<ImageEntity>(roomDatabase) {
            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `product_image` (`id`,`image`,`product_id`,`category_id`,`product_image`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, ImageEntity imageEntity) {
                // A null id lets SQLite assign the INTEGER PRIMARY KEY.
                if (imageEntity.getId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindLong(1, imageEntity.getId().intValue());
                }
                if (imageEntity.getImage() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, imageEntity.getImage());
                }
                if (imageEntity.getProduct_id() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindLong(3, imageEntity.getProduct_id().intValue());
                }
                if (imageEntity.getCategory_id() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindLong(4, imageEntity.getCategory_id().intValue());
                }
                if (imageEntity.getProduct_image() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, imageEntity.getProduct_image());
                }
            }
        };
        // Deletes every row, since the statement has no WHERE clause.
        this.__preparedStmtOfDeleteProductDetails = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM product_details";
            }
        };
        this.__preparedStmtOfDeleteProductImage = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM product_image";
            }
        };
    }

    /**
     * The whole list goes in under one transaction. If any insert throws, setTransactionSuccessful
     * is skipped and endTransaction rolls back every row of this call. A stored id is skipped
     * silently, so inserting 20 rows of which 5 ids already exist adds 15.
     */
    @Override
    public Object insertProductDetails(final List<ProductDetailsEntity> list, Continuation<? super Unit> continuation) {
        // true tells CoroutinesRoom the work needs a transaction, so it runs on the database's
        // transaction dispatcher while the caller suspends.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                ProductListDao_Impl.this.__db.beginTransaction();
                try {
                    ProductListDao_Impl.this.__insertionAdapterOfProductDetailsEntity.insert(list);
                    ProductListDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ProductListDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Follows the same transaction rule as insertProductDetails; an empty list opens and commits a
     * transaction that writes nothing.
     */
    @Override
    public Object insertProductImage(final List<ImageEntity> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                ProductListDao_Impl.this.__db.beginTransaction();
                try {
                    ProductListDao_Impl.this.__insertionAdapterOfImageEntity.insert(list);
                    ProductListDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ProductListDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Both deletes go through the helper below, each with its own statement.
     */
    @Override
    public Object deleteProductDetails(Continuation<? super Unit> continuation) {
        return execute(this.__preparedStmtOfDeleteProductDetails, continuation);
    }

    @Override
    public Object deleteProductImage(Continuation<? super Unit> continuation) {
        return execute(this.__preparedStmtOfDeleteProductImage, continuation);
    }

    /**
     * Runs one shared DELETE in a transaction and hands the statement back to its pool.
     */
    private Object execute(final SharedSQLiteStatement statement, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The statement is taken before the transaction and released in finally after it
                // ends, so it returns to its owner even when the delete throws. Without the
                // release, later calls would find it held and compile a new copy each time.
                SupportSQLiteStatement acquire = statement.acquire();
                ProductListDao_Impl.this.__db.beginTransaction();
                try {
                    // The removed-row count is discarded; the result is Unit whether the table
                    // held rows or none.
                    acquire.executeUpdateDelete();
                    ProductListDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ProductListDao_Impl.this.__db.endTransaction();
                    statement.release(acquire);
                }
            }
        }, continuation);
    }

    @Override
    public LiveData<List<ImageEntity>> getProductImageList() {
        // Acquired once and kept for the LiveData's lifetime, because the callable below may run
        // many times. It is released only in finalize, when the callable is garbage-collected.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM product_image", 0);
        // The LiveData re-runs this callable whenever a write invalidates product_image.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"product_image"}, false, new Callable<List<ImageEntity>>() {
            @Override
            public List<ImageEntity> call() throws Exception {
                // maybeCopy is false and no cancellation signal is passed; readImages consumes the
                // whole cursor before it is closed.
                Cursor query = DBUtil.query(ProductListDao_Impl.this.__db, acquire, false, null);
                try {
                    return readImages(query);
                } finally {
                    query.close();
                }
            }

            @Override
            protected void finalize() {
                acquire.release();
            }
        });
    }

    @Override
    public Object getProductImage(String productId, Continuation<? super List<ImageEntity>> continuation) {
        // product_id is an INTEGER column but the id arrives as a String. SQLite applies numeric
        // affinity to the bound text in the comparison, so "7" matches rows whose product_id is 7.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM product_image WHERE product_id = ?", 1);
        acquire.bindString(1, productId);
        // false means a plain read needs no transaction. The cancellation signal lets a cancelled
        // coroutine interrupt the running query.
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<List<ImageEntity>>() {
            @Override
            public List<ImageEntity> call() throws Exception {
                Cursor query = DBUtil.query(ProductListDao_Impl.this.__db, acquire, false, null);
                try {
                    return readImages(query);
                } finally {
                    query.close();
                    // The query object returns to Room's shared pool only after the cursor is
                    // closed and must not be used afterwards; each call acquires its own.
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getProductList(String productCategoryId, Continuation<? super List<ProductDetailsEntity>> continuation) {
        // The text category id is compared with the INTEGER product_category_id the same way. A
        // category with no products yields an empty list, never null.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("Select  * from product_details where product_category_id = ?", 1);
        acquire.bindString(1, productCategoryId);
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<List<ProductDetailsEntity>>() {
            @Override
            public List<ProductDetailsEntity> call() throws Exception {
                Cursor query = DBUtil.query(ProductListDao_Impl.this.__db, acquire, false, null);
                try {
                    // getCount sizes the list to the rows found. The cursor starts before the
                    // first row, so moveToNext visits every row exactly once.
                    ArrayList<ProductDetailsEntity> arrayList = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        arrayList.add(readProductDetails(query));
                    }
                    return arrayList;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getProductDetails(String id, Continuation<? super ProductDetailsEntity> continuation) {
        // The text id matches the INTEGER id column under the same affinity rule, so "3" finds row
        // 3.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("Select * from product_details where id=?", 1);
        acquire.bindString(1, id);
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<ProductDetailsEntity>() {
            @Override
            public ProductDetailsEntity call() throws Exception {
                Cursor query = DBUtil.query(ProductListDao_Impl.this.__db, acquire, false, null);
                try {
                    // As Room does, an id that matches no row gives null.
                    return query.moveToFirst() ? readProductDetails(query) : null;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    /**
     * Column indexes are looked up by name once, before the loop, so the column order of SELECT *
     * does not matter. A missing column throws IllegalArgumentException.
     */
    private static List<ImageEntity> readImages(Cursor query) {
        int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
        int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "image");
        int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "product_id");
        int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "category_id");
        int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "product_image");
        ArrayList<ImageEntity> arrayList = new ArrayList<>(query.getCount());
        while (query.moveToNext()) {
            // isNull is checked first because getInt reads NULL as 0, so a row with NULL
            // category_id gives null in the entity, not 0.
            Integer num = query.isNull(columnIndexOrThrow) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow));
            String string = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
            Integer num2 = query.isNull(columnIndexOrThrow3) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow3));
            Integer num3 = query.isNull(columnIndexOrThrow4) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow4));
            String string2 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
            arrayList.add(new ImageEntity(num, string, num2, num3, string2));
        }
        return arrayList;
    }

    /**
     * Reads the cursor's current row, in the order of the ProductDetailsEntity constructor.
     */
    private static ProductDetailsEntity readProductDetails(Cursor query) {
        // Unlike readImages, indexes are looked up again for every row. Each column,
        // product_category_id included, is first read as text only to test for NULL, so v[7] is
        // resource and v[11] is use_in_pregnancy.
        String[] columns = {"composition", "dosage", "indication", "name", "pack_size", "precaution",
                "product_category_id", "resource", "side_effects", "storage", "title", "use_in_pregnancy"};
        String[] v = new String[columns.length];
        for (int i = 0; i < columns.length; i++) {
            int index = CursorUtil.getColumnIndexOrThrow(query, columns[i]);
            v[i] = query.isNull(index) ? null : query.getString(index);
        }
        // product_category_id (v[6]) is an INTEGER column; NULL stays null instead of 0.
        Integer num = v[6] == null ? null : Integer.valueOf(query.getInt(CursorUtil.getColumnIndexOrThrow(query, "product_category_id")));
        // id is read with getInt and no null check; the NOT NULL constraint on product_details.id
        // keeps it from being NULL.
        return new ProductDetailsEntity(query.getInt(CursorUtil.getColumnIndexOrThrow(query, "id")),
                v[0], v[1], v[2], v[3], v[4], v[5], num, v[7], v[8], v[9], v[10], v[11]);
    }

    /**
     * Every column maps to a String or Integer, so no type converters are needed, and
     * RenataDatabase_Impl registers this empty list for ProductListDao.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}

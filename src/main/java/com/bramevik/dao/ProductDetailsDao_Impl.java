/*
 * Persists and reads product detail records in the product_details table: thirteen columns, mostly
 * text plus an optional integer category id. The insert is a suspending call that runs in a single
 * transaction through a reusable insertion adapter. The read returns every row as a list from a
 * one-shot suspending query. Column order is fixed in three places that must stay in step: the
 * INSERT column list, the bind indexes, and the constructor arguments built from the cursor.
 */
package com.bramevik.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bramevik.model.ProductDetailsEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Data access for product_details. It offers only bulk insert and read-all; an insert skips a
 * product whose id is already stored, so stored rows keep their values.
 */
public final class ProductDetailsDao_Impl implements ProductDetailsDao {
    /**
     * Database handle shared by the insertion adapter, the transactions and the read query.
     */
    private final RoomDatabase __db;
    /**
     * Prepared INSERT, reused for every element passed to insertProductDetails.
     */
    private final EntityInsertionAdapter<ProductDetailsEntity> __insertionAdapterOfProductDetailsEntity;

    public ProductDetailsDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfProductDetailsEntity = new EntityInsertionAdapter<ProductDetailsEntity>(roomDatabase) {
            @Override
            public String createQuery() {
                // There are thirteen placeholders, one per listed column, and bind fills them by
                // position. Under OR IGNORE, a duplicate id within one list keeps the first
                // element: inserting (5, name "A") and then (5, name "B") stores "A".
                return "INSERT OR IGNORE INTO `product_details` (`id`,`composition`,`dosage`,`indication`,`name`,`pack_size`,`precaution`,`product_category_id`,`resource`,`side_effects`,`storage`,`title`,`use_in_pregnancy`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, ProductDetailsEntity productDetailsEntity) {
                // The id is bound unconditionally. Every other field goes through a null check, so
                // a null field is stored as SQL NULL instead of being passed to bindString.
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
                // The category id is a nullable Integer. Null binds NULL; otherwise its int value
                // is widened to a long, so 12 binds as 12L.
                if (productDetailsEntity.getProduct_category_id() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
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
                // Index 13 is the last placeholder. Adding a column means extending the query,
                // these binds and the read side together.
                if (productDetailsEntity.getUse_in_pregnancy() == null) {
                    supportSQLiteStatement.bindNull(13);
                } else {
                    supportSQLiteStatement.bindString(13, productDetailsEntity.getUse_in_pregnancy());
                }
            }
        };
    }

    @Override
    public Object insertProductDetails(final List<ProductDetailsEntity> list, Continuation<? super Unit> continuation) {
        // The true flag runs the work in Room's transaction context. Under Kotlin's coroutine
        // convention, the returned Object is either the result or a suspension marker.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                ProductDetailsDao_Impl.this.__db.beginTransaction();
                try {
                    // The whole list goes in one transaction. Ignored id conflicts do not abort
                    // it, but any other failure skips setTransactionSuccessful, so endTransaction
                    // rolls back every row from this call. An empty list commits nothing.
                    ProductDetailsDao_Impl.this.__insertionAdapterOfProductDetailsEntity.insert(list);
                    ProductDetailsDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ProductDetailsDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object getProductDetails(Continuation<? super List<ProductDetailsEntity>> continuation) {
        // The query has no bind arguments, so the count is zero.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM product_details", 0);
        // The false flag runs the read outside a transaction. The cancellation signal lets a
        // cancelled coroutine abandon the read.
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<List<ProductDetailsEntity>>() {
            @Override
            public List<ProductDetailsEntity> call() throws Exception {
                // The cursor is closed and the query released in the finally block, whether
                // mapping succeeds or throws.
                Cursor query = DBUtil.query(ProductDetailsDao_Impl.this.__db, acquire, false, null);
                try {
                    // Positions are looked up by column name and the lookup throws if a column is
                    // absent, so the column order of SELECT * does not matter.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "composition");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "dosage");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "indication");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "name");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "pack_size");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "precaution");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "product_category_id");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "resource");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "side_effects");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "storage");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "title");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "use_in_pregnancy");
                    // The list is presized from the row count. An empty table gives an empty list,
                    // never null.
                    ArrayList<ProductDetailsEntity> arrayList = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        // The id is read without a null check, matching its unconditional bind on
                        // insert.
                        int i4 = query.getInt(columnIndexOrThrow);
                        String string = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                        String string2 = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                        String string3 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                        String string4 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                        String string5 = query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6);
                        String string6 = query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7);
                        // isNull is checked first, so a missing category stays null instead of
                        // taking whatever getInt returns for NULL. A stored 12 comes back as
                        // Integer 12.
                        Integer num = query.isNull(columnIndexOrThrow8) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow8));
                        String string7 = query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9);
                        String string8 = query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10);
                        String str4 = query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11);
                        String str5 = query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12);
                        String str6 = query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13);
                        // The argument order must match the entity constructor: id, composition,
                        // dosage, indication, name, pack_size, precaution, category id, resource,
                        // side_effects, storage, title, use_in_pregnancy. Swapping two string
                        // arguments would still compile but would silently mix fields.
                        arrayList.add(new ProductDetailsEntity(i4, string, string2, string3, string4, string5, string6, num, string7, string8, str4, str5, str6));
                    }
                    return arrayList;
                } finally {
                    query.close();
                    // The query serves this one call, so it is released as soon as the cursor
                    // closes.
                    acquire.release();
                }
            }
        }, continuation);
    }

    public static List<Class<?>> getRequiredConverters() {
        // No type converters are needed, because each field maps to a String, an int or an
        // Integer.
        return Collections.emptyList();
    }
}

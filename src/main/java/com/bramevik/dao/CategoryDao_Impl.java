/*
 * Stores and reads category rows (id, name, image string) in the category_entity table through
 * Room. The two writes, a bulk upsert and a clear-all, are suspending calls, and each runs inside
 * one transaction, so a failure partway through leaves the table unchanged. Reads come two ways: a
 * one-shot suspending fetch, and a LiveData that reruns the same SELECT whenever Room's
 * invalidation tracker sees category_entity change, for example after either write here. Both
 * reads map cursor rows to entities in the same way.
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

import com.bramevik.model.CategoryEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CategoryDao_Impl implements CategoryDao {
    /**
     * Database handle that every statement, transaction and query in this class goes through.
     */
    private final RoomDatabase __db;
    /**
     * Prepared upsert, reused for every element of an insertCategory call.
     */
    private final EntityInsertionAdapter<CategoryEntity> __insertionAdapterOfCategoryEntity;
    /**
     * Pooled DELETE statement; each use must acquire it and then release it.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteCategoryList;

    public CategoryDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfCategoryEntity = new EntityInsertionAdapter<CategoryEntity>(roomDatabase) {
            @Override
            public String createQuery() {
                // OR REPLACE overwrites the whole row for an existing id. With (3, "Food", "a")
                // stored, inserting (3, "Groceries", null) leaves (3, "Groceries", NULL), so a
                // null field clears the old value.
                return "INSERT OR REPLACE INTO `category_entity` (`id`,`name`,`categoryImage`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, CategoryEntity categoryEntity) {
                // Placeholder indexes 1–3 follow the column order in the query, and changing one
                // without the other breaks the mapping.
                supportSQLiteStatement.bindLong(1, categoryEntity.getId());
                if (categoryEntity.getName() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, categoryEntity.getName());
                }
                if (categoryEntity.getCategoryImage() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, categoryEntity.getCategoryImage());
                }
            }
        };
        this.__preparedStmtOfDeleteCategoryList = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM category_entity";
            }
        };
    }

    @Override
    public Object insertCategory(final List<CategoryEntity> list, Continuation<? super Unit> continuation) {
        // The true flag runs the callable in Room's transaction context. Under Kotlin's suspend
        // convention, the returned Object is either the result or a suspension marker.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                CategoryDao_Impl.this.__db.beginTransaction();
                try {
                    // The whole list goes in one transaction. If any insert throws, endTransaction
                    // runs without the success mark and every row of this call is rolled back.
                    // Within one list, a repeated id ends with the later element, and an empty
                    // list commits nothing.
                    CategoryDao_Impl.this.__insertionAdapterOfCategoryEntity.insert(list);
                    CategoryDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    CategoryDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteCategoryList(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The statement is acquired before the transaction, so the finally block can
                // always hand it back.
                SupportSQLiteStatement acquire = CategoryDao_Impl.this.__preparedStmtOfDeleteCategoryList.acquire();
                CategoryDao_Impl.this.__db.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    CategoryDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    CategoryDao_Impl.this.__db.endTransaction();
                    // Released after endTransaction, so the statement returns to the pool whether
                    // the delete committed or threw.
                    CategoryDao_Impl.this.__preparedStmtOfDeleteCategoryList.release(acquire);
                }
            }
        }, continuation);
    }

    @Override
    public Object getCategory(Continuation<? super List<CategoryEntity>> continuation) {
        // The query has no bind arguments, hence the count of 0.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM category_entity", 0);
        // The false flag runs the read outside a transaction. The cancellation signal lets a
        // cancelled coroutine abandon the read.
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<List<CategoryEntity>>() {
            @Override
            public List<CategoryEntity> call() throws Exception {
                Cursor query = DBUtil.query(CategoryDao_Impl.this.__db, acquire, false, null);
                try {
                    // Column positions are looked up by name and the lookup throws if a column is
                    // absent, so the column order of SELECT * does not matter.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "name");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "categoryImage");
                    // The list is presized from the row count. An empty table yields an empty
                    // list, not null.
                    ArrayList<CategoryEntity> arrayList = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        int i = query.getInt(columnIndexOrThrow);
                        // The isNull check keeps a NULL column as null rather than relying on what
                        // getString returns for it.
                        String string = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                        String str = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                        arrayList.add(new CategoryEntity(i, string, str));
                    }
                    return arrayList;
                } finally {
                    query.close();
                    // Each call builds a fresh query, so it is released right after the cursor
                    // closes, whether mapping succeeded or threw.
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override
    public LiveData<List<CategoryEntity>> getCategoryList() {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM category_entity", 0);
        // Only category_entity is watched. While the LiveData is observed, the callable reruns
        // after each change to that table.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"category_entity"}, false, new Callable<List<CategoryEntity>>() {
            @Override
            public List<CategoryEntity> call() throws Exception {
                Cursor query = DBUtil.query(CategoryDao_Impl.this.__db, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "name");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "categoryImage");
                    ArrayList<CategoryEntity> arrayList = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        int i = query.getInt(columnIndexOrThrow);
                        String string = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                        String str = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                        arrayList.add(new CategoryEntity(i, string, str));
                    }
                    return arrayList;
                } finally {
                    // Unlike getCategory, the query is not released here, because every rerun of
                    // this callable reuses it.
                    query.close();
                }
            }

            @Override
            protected void finalize() {
                // The query is released only when this callable is garbage collected, since the
                // LiveData may call it again at any time until then.
                acquire.release();
            }
        });
    }

    public static List<Class<?>> getRequiredConverters() {
        // No type converters are needed, because every column maps directly to an int or a String.
        return Collections.emptyList();
    }
}

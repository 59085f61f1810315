/*
 * Defines the on-disk schema of three tables and checks it each time the file opens.
 * createOpenHelper wires a RoomOpenHelper delegate into the SQLite open helper. The delegate
 * creates or drops the tables, records IDENTITY_HASH in room_master_table, forwards lifecycle
 * events to registered RoomDatabase callbacks, and compares the live schema with the expected one.
 * TABLES drives dropping, validation, clearing and invalidation tracking, so its names must match
 * CREATE_TABLES and its order must match the column maps. The three DAO getters each build one
 * instance on first request and share it across threads.
 */
package com.bramevik.cachemanager;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.bramevik.dao.CategoryDao;
import com.bramevik.dao.CategoryDao_Impl;
import com.bramevik.dao.ProductDetailsDao;
import com.bramevik.dao.ProductDetailsDao_Impl;
import com.bramevik.dao.ProductListDao;
import com.bramevik.dao.ProductListDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The database Room.databaseBuilder loads by name: it creates, drops and checks the tables of
 * category_entity, product_details and product_image, and hands out one instance of each DAO.
 */
public final class RenataDatabase_Impl extends RenataDatabase {
    /**
     * volatile makes a fully built DAO visible to threads that read it in the getters without
     * taking the lock.
     */
    private volatile CategoryDao _categoryDao;
    private volatile ProductListDao _productListDao;
    private volatile ProductDetailsDao _productDetailsDao;

    /**
     * createAllTables runs these in order, and IF NOT EXISTS turns a rerun on an existing file
     * into a no-op. Only product_image's id lacks NOT NULL, and onValidateSchema expects exactly
     * that.
     */
    private static final String[] CREATE_TABLES = {
            "CREATE TABLE IF NOT EXISTS `category_entity` (`id` INTEGER NOT NULL, `name` TEXT, `categoryImage` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `product_details` (`id` INTEGER NOT NULL, `composition` TEXT, `dosage` TEXT, `indication` TEXT, `name` TEXT, `pack_size` TEXT, `precaution` TEXT, `product_category_id` INTEGER, `resource` TEXT, `side_effects` TEXT, `storage` TEXT, `title` TEXT, `use_in_pregnancy` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `product_image` (`id` INTEGER, `image` TEXT, `product_id` INTEGER, `category_id` INTEGER, `product_image` TEXT, PRIMARY KEY(`id`))"
    };
    /**
     * Order matters: onValidateSchema pairs TABLES[i] with the i-th column map, so index 1 must
     * stay product_details.
     */
    private static final String[] TABLES = {"category_entity", "product_details", "product_image"};
    /**
     * Written into room_master_table when the tables are created. It is given to RoomOpenHelper as
     * both the identity and the legacy hash, and RoomOpenHelper compares them with the stored
     * value when it opens an existing file.
     */
    private static final String IDENTITY_HASH = "5b1f3c0d9a7e4c2b8e6f1a3d5c7b9e21";

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The version must equal @Database(version) on RenataDatabase.
        final SupportSQLiteOpenHelper.Callback openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                for (String sql : CREATE_TABLES) {
                    db.execSQL(sql);
                }
                // room_master_table holds the hash that later opens compare against. INSERT OR
                // REPLACE overwrites an existing row with the same id instead of adding a second
                // one.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Dropping walks the same TABLES list, so a table left out of it would survive a
                // destructive migration.
                for (String table : TABLES) {
                    db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
                }
                // The null check covers a database built without callbacks. Each registered
                // callback hears about the drop only after all three tables are gone.
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) {
                        callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) {
                        callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The open connection is stored first, then the invalidation tracker is set up on
                // it, and only then do the registered callbacks receive it.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) {
                        callback.onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Clears FTS sync triggers before any migration step runs; this schema defines no
                // FTS tables, so none are found.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            /**
             * Compares each table as found with the table its CREATE statement makes.
             */
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Each Column gives name, type, notNull and primary-key position: id is position 1
                // and every other column is 0. Map capacities equal the column counts: 3 here, 13
                // for product_details (id, eleven TEXT columns and product_category_id), and 5 for
                // product_image.
                HashMap<String, TableInfo.Column> category = new HashMap<>(3);
                category.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                category.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                category.put("categoryImage", new TableInfo.Column("categoryImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));

                HashMap<String, TableInfo.Column> details = new HashMap<>(13);
                details.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                for (String column : new String[]{"composition", "dosage", "indication", "name", "pack_size", "precaution", "resource", "side_effects", "storage", "title", "use_in_pregnancy"}) {
                    details.put(column, new TableInfo.Column(column, "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                }
                details.put("product_category_id", new TableInfo.Column("product_category_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));

                HashMap<String, TableInfo.Column> image = new HashMap<>(5);
                // notNull is false because the CREATE statement gives product_image.id no NOT
                // NULL; marking it true would fail validation on every open.
                image.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                image.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                image.put("product_id", new TableInfo.Column("product_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                image.put("category_id", new TableInfo.Column("category_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                image.put("product_image", new TableInfo.Column("product_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));

                List<Map<String, TableInfo.Column>> columns = new ArrayList<>();
                columns.add(category);
                columns.add(details);
                columns.add(image);
                // Stops at the first mismatch. For example, a product_details table missing
                // storage returns a failure that names product_details and prints both the
                // expected and the found schema.
                for (int i = 0; i < TABLES.length; i++) {
                    TableInfo expected = new TableInfo(TABLES[i], columns.get(i), new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                    TableInfo found = TableInfo.read(db, TABLES[i]);
                    if (!expected.equals(found)) {
                        return new RoomOpenHelper.ValidationResult(false, TABLES[i] + ".\n Expected:\n" + expected + "\n Found:\n" + found);
                    }
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        // config.name is the database file name; SupportSQLiteOpenHelper treats a null name as an
        // in-memory database.
        final SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(openCallback).build();
        return config.sqliteOpenHelperFactory.create(sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The empty maps mean no shadow tables and no views. Passing TABLES lets writes to these
        // tables reach observers, which is what refreshes the LiveData returned for product_image.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), TABLES);
    }

    @Override
    public void clearAllTables() {
        // Fails on the main thread unless the builder allowed main-thread queries, since a full
        // wipe is blocking disk work.
        super.assertNotMainThread();
        final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // All three DELETEs share one transaction, so a failure partway through leaves every
            // table as it was.
            super.beginTransaction();
            for (String table : TABLES) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs even when the deletes fail: the checkpoint folds the write-ahead log into the
            // main file. VACUUM, which SQLite refuses inside a transaction, is skipped while an
            // outer transaction is still open.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> typeConvertersMap = new HashMap<>();
        // Each DAO reports the converter classes it needs; ProductListDao_Impl reports none.
        typeConvertersMap.put(CategoryDao.class, CategoryDao_Impl.getRequiredConverters());
        typeConvertersMap.put(ProductListDao.class, ProductListDao_Impl.getRequiredConverters());
        typeConvertersMap.put(ProductDetailsDao.class, ProductDetailsDao_Impl.getRequiredConverters());
        return typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migrations are declared, so no specs are required here and getAutoMigrations
        // returns none.
        return new HashSet<>();
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return new ArrayList<>();
    }

    @Override
    public CategoryDao getCategoryDao() {
        // The unlocked read is the fast path once the DAO exists. The second check inside the lock
        // stops two threads that both saw null from building two instances. The other two getters
        // repeat this pattern.
        if (_categoryDao == null) {
            synchronized (this) {
                if (_categoryDao == null) {
                    _categoryDao = new CategoryDao_Impl(this);
                }
            }
        }
        return _categoryDao;
    }

    @Override
    public ProductListDao getProductList() {
        if (_productListDao == null) {
            synchronized (this) {
                if (_productListDao == null) {
                    _productListDao = new ProductListDao_Impl(this);
                }
            }
        }
        return _productListDao;
    }

    @Override
    public ProductDetailsDao getProductDetails() {
        if (_productDetailsDao == null) {
            synchronized (this) {
                if (_productDetailsDao == null) {
                    _productDetailsDao = new ProductDetailsDao_Impl(this);
                }
            }
        }
        return _productDetailsDao;
    }
}

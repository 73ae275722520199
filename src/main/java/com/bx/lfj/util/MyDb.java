/*
 * Maps plain entity classes onto SQLite tables by reflection. columns picks the stored fields, and
 * table runs a CREATE once per class for each MyDb instance. save and saveAll insert rows built
 * from field values. The find methods query with the caller's where and orderBy, then copy each
 * row back into a new instance. count and deleteAll work on the same tables.
 */
package com.bx.lfj.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The app's local SQLite store. Each entity class has a table named after it, made on first use,
 * with one column per int, long, double, float, boolean or String field that the class itself
 * declares. Rows are read back into new instances through the no-argument constructor. A where
 * clause is SQL text written by the caller; values that are saved go in as parameters.
 */
public class MyDb {
	private static final List<Class<?>> TYPES = Arrays.<Class<?>>asList(int.class, long.class, double.class,
			float.class, boolean.class, String.class);
	private SQLiteDatabase db;
	/**
	 * Classes whose CREATE has already run through this instance; IF NOT EXISTS covers tables left
	 * by earlier runs.
	 */
	private Set<Class<?>> tables = new HashSet<Class<?>>();

	public MyDb(Context context, String name) {
		db = context.openOrCreateDatabase(name, Context.MODE_PRIVATE, null);
	}

	private static List<Field> columns(Class<?> cls) {
		List<Field> fields = new ArrayList<Field>();
		for (Field field : cls.getDeclaredFields()) {
			// Only exact matches count, so a boxed Integer or any other object field is neither
			// stored nor read.
			if (!Modifier.isStatic(field.getModifiers()) && TYPES.contains(field.getType())) {
				// Needed to read and write private fields.
				field.setAccessible(true);
				fields.add(field);
			}
		}
		return fields;
	}

	private String table(Class<?> cls) {
		// add returns true only the first time a class is seen.
		if (tables.add(cls)) {
			StringBuilder sql = new StringBuilder();
			for (Field field : columns(cls)) {
				// Columns get no declared type. A class with fields id and name gives "CREATE
				// TABLE IF NOT EXISTS User (id, name)" when the class is named User.
				sql.append(sql.length() == 0 ? "" : ", ").append(field.getName());
			}
			db.execSQL("CREATE TABLE IF NOT EXISTS " + cls.getSimpleName() + " (" + sql + ")");
		}
		return cls.getSimpleName();
	}

	public void save(Object entity) {
		ContentValues values = new ContentValues();
		try {
			for (Field field : columns(entity.getClass())) {
				values.putObject(field.getName(), field.get(entity));
			}
		} catch (IllegalAccessException e) {
			// Reflection failures surface as unchecked exceptions.
			throw new IllegalStateException(e);
		}
		// table runs first, so the first save of a class creates its table.
		db.insert(table(entity.getClass()), null, values);
	}

	public void saveAll(List<?> entities) {
		for (Object entity : entities) {
			save(entity);
		}
	}

	public void deleteAll(Class<?> cls) {
		// A null where clause deletes every row.
		db.delete(table(cls), null, null);
	}

	public <T> List<T> findAll(Class<T> cls) {
		return findAllByWhere(cls, null, null);
	}

	public <T> List<T> findAllByWhere(Class<T> cls, String where) {
		return findAllByWhere(cls, where, null);
	}

	public <T> List<T> findAllByWhere(Class<T> cls, String where, String orderBy) {
		List<T> list = new ArrayList<T>();
		List<Field> fields = columns(cls);
		Cursor cursor = db.query(table(cls), null, where, null, null, null, orderBy);
		try {
			while (cursor.moveToNext()) {
				// The entity needs an accessible no-argument constructor.
				T item = cls.getDeclaredConstructor().newInstance();
				for (Field field : fields) {
					// Throws when the table lacks a column for a field.
					int i = cursor.getColumnIndexOrThrow(field.getName());
					Class<?> type = field.getType();
					Object value;
					// A NULL column leaves the field at the value the constructor gave it.
					if (cursor.isNull(i)) {
						continue;
					} else if (type == String.class) {
						value = cursor.getString(i);
					} else if (type == boolean.class) {
						// Booleans are stored as numbers, and any nonzero value reads as true.
						value = cursor.getInt(i) != 0;
					} else if (type == double.class) {
						value = cursor.getDouble(i);
					} else if (type == float.class) {
						value = cursor.getFloat(i);
					} else if (type == long.class) {
						value = cursor.getLong(i);
					} else {
						value = cursor.getInt(i);
					}
					field.set(item, value);
				}
				list.add(item);
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		} finally {
			// The cursor is closed even when reflection fails.
			cursor.close();
		}
		return list;
	}

	public int count(Class<?> cls, String where) {
		// A null where counts every row, and the long count is narrowed to int.
		return (int) DatabaseUtils.queryNumEntries(db, table(cls), where);
	}
}

// Stand-in for the Cytoscape 3 API (see README): written from what this app calls.
package org.cytoscape.model;

import java.util.HashMap;
import java.util.Map;

/** A table of typed columns, with a row for each key; it starts with the "name" column. */
public class CyTable {
	private final Map<String, Class<?>> columns = new HashMap<String, Class<?>>();
	private final Map<Object, CyRow> rows = new HashMap<Object, CyRow>();

	CyTable() {
		columns.put(CyNetwork.NAME, String.class);
	}

	/** Adds a column holding values of the given type. */
	public void createColumn(String name, Class<?> type, boolean immutable) {
		// A duplicate name replaces the column; Cytoscape throws.
		columns.put(name, type);
	}

	/** @return the type of a column, or null when there is no such column */
	public Class<?> getColumnType(String name) {
		return columns.get(name);
	}

	/** @return the row of a key, made on first use */
	public CyRow getRow(Object key) {
		return rows.computeIfAbsent(key, k -> new CyRow(this));
	}
}

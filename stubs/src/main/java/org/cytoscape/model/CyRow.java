// Stand-in for the Cytoscape 3 API (see README): written from what this app calls.
package org.cytoscape.model;

import java.util.HashMap;
import java.util.Map;

/** The values of one network, node or edge in a table. */
public class CyRow {
	private final CyTable table; //The table giving the columns
	private final Map<String, Object> values = new HashMap<String, Object>();

	CyRow(CyTable table) {
		this.table = table;
	}

	/** Sets a value, refused when the table has no such column or it holds another type. */
	public void set(String column, Object value) {
		Class<?> type = table.getColumnType(column);
		if (type == null || (value != null && !type.isInstance(value))) {
			throw new IllegalArgumentException("no column " + column + " for " + value);
		}
		values.put(column, value);
	}

	public <T> T get(String column, Class<T> type) {
		return type.cast(values.get(column));
	}
}

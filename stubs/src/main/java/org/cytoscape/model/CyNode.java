// Stand-in for the Cytoscape 3 API (see README): written from what this app calls.
package org.cytoscape.model;

/** A node of a network. */
public class CyNode {
}

/*
 * Holds one batch's id, name and symbol, plus a selection flag.
 */
package co.classplus.app.data.model.studentprofile.batch

/**
 * Only isSelected is mutable, and it defaults to false; as a constructor property it counts in
 * equals and hashCode.
 */
data class BatchProgressModel(val batchId: Int, val batchName: String, val symbol: String, var isSelected: Boolean = false)

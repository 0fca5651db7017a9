package unnamed;

/**
 * State of the delta value displayed by the {@link TaxAmountPanel}
 * 
 */
enum DeltaState {
	/**
	 * Whether a change is GOOD or BAD depends on its direction and on refund versus due.
	 */
	GOOD, BAD, SAME
}

package app.catalog.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the true values of the upstream flow.
class FilterFlow(private val flow: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Every collect call collects the upstream again; nothing is shared between collectors.
        flow.collect { value ->
            if (value) {
                collector.emit(value)
            }
        }
    }
}

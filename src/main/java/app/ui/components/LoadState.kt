package app.ui.components

/**
 * The load state as the catalogue screens spell it (Loading / Error / Data), typed by its value;
 * one of the UiState family.
 */
sealed interface LoadState<out T> : UiState {
    data object Loading : LoadState<Nothing>

    data class Error(val message: String) : LoadState<Nothing>

    data class Data<out T>(val value: T) : LoadState<T>
}

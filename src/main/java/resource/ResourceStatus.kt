/*
 * Where a repository request stands: still loading, succeeded, or failed.
 */
package resource

enum class ResourceStatus {
    LOADING,
    SUCCESS,
    FAILED
}

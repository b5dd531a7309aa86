package resource

/**
 * The state of one repository request: its status, the request that produced it (data) and,
 * when it failed, the error.
 */
data class Resource<T>(val status: ResourceStatus, val data: T?, val error: Throwable? = null) {
    companion object {
        fun <T> loading(request: T) = Resource(ResourceStatus.LOADING, request)
        fun <T> success(request: T) = Resource(ResourceStatus.SUCCESS, request)
        fun <T> failed(request: T, error: Throwable) = Resource(ResourceStatus.FAILED, request, error)
    }
}

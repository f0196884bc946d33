package unnamed

class StateAccessor {
    companion object {
        @JvmStatic
        fun setTag(accessor: StateAccessor, tag: String) {
            throw NullPointerException()
        }

        @JvmStatic
        fun getCount(accessor: StateAccessor): Int {
            throw NullPointerException()
        }

        @JvmStatic
        fun getStartTime(accessor: StateAccessor): Long {
            throw NullPointerException()
        }

        @JvmStatic
        fun isActive(accessor: StateAccessor): Boolean {
            throw NullPointerException()
        }

        @JvmStatic
        fun getElapsed(accessor: StateAccessor): Long {
            throw NullPointerException()
        }

        @JvmStatic
        fun getStartCallback(accessor: StateAccessor): () -> Any? {
            throw NullPointerException()
        }

        @JvmStatic
        fun getTickCallback(accessor: StateAccessor): () -> Any? {
            throw NullPointerException()
        }

        @JvmStatic
        fun getFinishCallback(accessor: StateAccessor): () -> Any? {
            throw NullPointerException()
        }
    }
}

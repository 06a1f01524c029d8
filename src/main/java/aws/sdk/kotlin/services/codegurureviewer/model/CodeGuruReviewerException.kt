package aws.sdk.kotlin.services.codegurureviewer.model

import aws.smithy.kotlin.runtime.ServiceException

/**
 * Base class for all errors thrown by this service.
 */
open class CodeGuruReviewerException : ServiceException {
    constructor(message: String?) : super(message)

    /**
     * Keeps the wrapped throwable as the cause; the subclasses shown pass only a message.
     */
    constructor(message: String?, cause: Throwable?) : super(message, cause)
}

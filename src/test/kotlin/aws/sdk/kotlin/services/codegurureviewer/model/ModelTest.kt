/*
 * Checks model behavior without a network. ConfigFileState.fromValue keeps unrecognized strings as
 * SdkUnknown, and S3Repository requires both names while copy changes only what its block sets.
 */
package aws.sdk.kotlin.services.codegurureviewer.model

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class ModelTest {
    @Test
    fun configFileStateFromValueKeepsUnknownValues() {
        assertEquals(ConfigFileState.PresentWithErrors, ConfigFileState.fromValue("PresentWithErrors"))
        // Only the exact string maps to an entry; "present" is kept as SdkUnknown holding that
        // string.
        assertEquals(ConfigFileState.SdkUnknown("present"), ConfigFileState.fromValue("present"))
    }

    @Test
    fun s3RepositoryRequiresBothNamesAndCopyChangesOnlyWhatItSets() {
        // bucketName is reported first when both names are missing.
        assertEquals("A non-null value must be provided for bucketName", assertFailsWith<IllegalArgumentException> { S3Repository {} }.message)
        assertEquals("A non-null value must be provided for name", assertFailsWith<IllegalArgumentException> { S3Repository { bucketName = "b" } }.message)

        val repository = S3Repository { bucketName = "bucket"; name = "repo" }
        val copy = repository.copy { name = "other" }
        assertEquals("bucket", copy.bucketName)
        assertEquals("other", copy.name)
        assertEquals("repo", repository.name)
    }
}

package com.nortaria.api.cufx.data.v3

import android.graphics.Bitmap
import com.nortaria.api.DataResult
import com.nortaria.api.cufx.ArtifactRepo
import com.nortaria.api.cufx.data.v3.Generic.CustomData
import com.nortaria.api.cufx.data.v3.Generic.MessageContext

/**
 * CUFX v3 artifacts: stored documents and images (check images, the profile image), asked for by
 * key/value ids.
 */
class Artifact private constructor() {

    class ArtifactMessage {
        var messageContext: MessageContext? = null
        var artifactFilter: ArtifactFilter? = null
    }

    class ArtifactFilter {
        var artifactIdList: ArtifactIdList? = null
    }

    class ArtifactIdList(var artifactId: List<ArtifactId>)

    class ArtifactId {
        var artifactIdKeyValueList: CustomData? = null
    }

    /** One stored artifact; [artifact] holds its Base64 text. */
    class ArtifactItem(
        var artifactName: String? = null,
        var artifact: ByteArray? = null
    )

    /** The check images of a transaction, from its check-image URL. */
    class GetCheckImagesUseCase(private val artifactRepo: ArtifactRepo) {
        suspend operator fun invoke(checkImageUrl: String): DataResult<List<Bitmap?>> =
            artifactRepo.getCheckImages(checkImageUrl)
    }
}

/*
 * Exposes the companion objects of RepositoryHeadSourceCodeType and SourceCodeType under internal
 * names. RepositoryAnalysis.Builder calls these companions to build nested values from DSL blocks,
 * and JvmName fixes the JVM class name.
 */
@file:JvmName("RepositoryAnalysisKt")

package aws.sdk.kotlin.services.codegurureviewer.model

// Companion references used by the RepositoryAnalysis builder DSL
internal val awsSdkKotlinServicesCodegurureviewerModelRepositoryHeadSourceCodeTypeDslBuilderRef: aws.sdk.kotlin.services.codegurureviewer.model.RepositoryHeadSourceCodeType.Companion = aws.sdk.kotlin.services.codegurureviewer.model.RepositoryHeadSourceCodeType
internal val awsSdkKotlinServicesCodegurureviewerModelSourceCodeTypeDslBuilderRef: aws.sdk.kotlin.services.codegurureviewer.model.SourceCodeType.Companion = aws.sdk.kotlin.services.codegurureviewer.model.SourceCodeType

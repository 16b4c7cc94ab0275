package app.api

// The content API and its models under the other names their callers use.
typealias ContentSource = StreamingApi
typealias ContentCategory = Column
typealias Item = ContentItem
typealias ContentApi = StreamingApi
typealias ServerApi = StreamingApi
typealias Category = Column

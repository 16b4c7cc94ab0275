package api

// The content API under the name the download worker uses.
typealias VodRepository = app.api.StreamingApi

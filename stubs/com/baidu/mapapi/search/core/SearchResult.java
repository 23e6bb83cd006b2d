// Stand-in for the Baidu map SDK's SearchResult: the error a search answers with.
package com.baidu.mapapi.search.core;

public class SearchResult {
	public enum ERRORNO {
		NO_ERROR, RESULT_NOT_FOUND, AMBIGUOUS_KEYWORD, AMBIGUOUS_ROURE_ADDR
	}

	public ERRORNO error;

	public SearchResult(ERRORNO error) {
		this.error = error;
	}
}

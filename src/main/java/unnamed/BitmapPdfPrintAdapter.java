/*
 * Prints one bitmap as a single-page PDF through the Android print framework. onLayout reports a
 * one-page photo document once the bitmap is present; otherwise it starts a load task and hands it
 * the callback and both attribute sets. onWrite draws the bitmap onto the page using a matrix the
 * owner builds from the bitmap size, the page content area and the orientation. The owner's lock
 * guards its pending decode options, and onFinish cancels them along with the load task.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.pdf.PrintedPdfDocument;

import java.io.FileOutputStream;
import java.io.IOException;

final class BitmapPdfPrintAdapter extends PrintDocumentAdapter {
    final String jobName;
    final Uri documentUri;
    /**
     * Stays null until it is set from elsewhere. onWrite reads its width and height, so it must be
     * loaded before the framework asks for a write.
     */
    Bitmap bitmap = null;
    AsyncTask<Uri, Boolean, Bitmap> renderTask;
    private PrintAttributes printAttributes;
    final int orientation;

	final ScaledBitmapLoader owner;

    BitmapPdfPrintAdapter(final ScaledBitmapLoader owner, final String jobName, Uri documentUri, int orientation) {
	super();
	this.owner = owner;
        this.jobName = jobName;
        this.documentUri = documentUri;
        this.orientation = orientation;
    }

    @Override
    public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes,
		    CancellationSignal cancellationSignal, LayoutResultCallback callback, Bundle bundle) {
        if (cancellationSignal.isCanceled()) {
	    callback.onLayoutCancelled();
	    // Attributes are stored on the cancelled path and the load path. onWrite builds its PDF
	    // from whichever attributes were stored last.
	    printAttributes = newAttributes;
        } else if (bitmap != null) {
	    // This branch leaves printAttributes unchanged, so onWrite keeps the attributes stored by
	    // an earlier layout pass.
	    PrintDocumentInfo info = new PrintDocumentInfo.Builder(jobName)
	            .setContentType(
		    		PrintDocumentInfo.CONTENT_TYPE_PHOTO)
	            .setPageCount(1).build();

	    // The second argument reports a changed layout only when the new attributes differ from
	    // the old ones, so unchanged settings let the framework reuse earlier output.
	    callback.onLayoutFinished(info, !newAttributes.equals(oldAttributes));
        } else {
	    renderTask = new BitmapLoadTask(this, cancellationSignal, newAttributes, oldAttributes, callback);
	    renderTask.execute();
	    printAttributes = newAttributes;
        }
    }

    final void cancelDecode() {
    	// Clearing decodeOptions under the owner's lock keeps another thread from swapping in new
    	// options between the cancel request and the reset to null. A second call finds null and
    	// does nothing.
    	synchronized(owner.lock) {
    		if (owner.decodeOptions != null) {
    			owner.decodeOptions.requestCancelDecode();
    			owner.decodeOptions = null;
    		}
    	}
    }

    @Override public void onFinish() {
	super.onFinish();
	cancelDecode();
	if (renderTask != null) {
	    // Passing true lets the task's thread be interrupted if it is already running.
	    renderTask.cancel(true);
	}
    }

    @Override
    public void onWrite(PageRange[] pageRanges, ParcelFileDescriptor destination,
		    CancellationSignal cancellationSignal, WriteResultCallback callback) {
        PrintedPdfDocument pdfDocument = new PrintedPdfDocument(owner.context, printAttributes);

        try {
	    final PdfDocument.Page page = pdfDocument.startPage(1);
	    // The content rect is the page area inside the margins from printAttributes. It is copied
	    // to a RectF because the matrix is fitted in float coordinates.
	    final RectF contentRect = new RectF(page.getInfo().getContentRect());
	    final ScaledBitmapLoader owner = BitmapPdfPrintAdapter.this.owner;
	    final Matrix matrix = 
	    	ScaledBitmapLoader.createMatrix(
	    		bitmap.getWidth(),
	    		bitmap.getHeight(),
	    		contentRect,
	    		orientation);
	    page.getCanvas().drawBitmap(bitmap, matrix, null);
	    // The page must be finished before writeTo, because only finished pages are written out.
	    pdfDocument.finishPage(page);

	    try {
	    	pdfDocument.writeTo(new FileOutputStream(destination
		    		.getFileDescriptor()));
	    	// Reports all pages as written, whatever ranges were asked for, since the document
	    	// always has exactly one page.
	    	callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
	    } catch (IOException e) {
	    	callback.onWriteFailed(null);
	    }
        } finally {
	    // Runs on success, on a write failure and on any exception thrown while drawing. It closes
	    // both the document and the destination, and ignores any failure to close.
	    pdfDocument.close();
	    if (destination != null) {
	    	try {
	    		destination.close();
	    	} catch (IOException e) {
	    	}
	    }
        }
    }
}

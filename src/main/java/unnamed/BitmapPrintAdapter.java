/*
 * Prints one bitmap as a single-page PDF through the platform print framework. onLayout stores the
 * attributes the framework picked and reports a one-page document named after the job. onWrite
 * builds the page from those stored attributes, so it relies on the framework calling onLayout
 * first. The helper supplies the context for the PDF and the matrix that places the bitmap inside
 * the printable area according to fitMode.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.pdf.PdfDocument;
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

final class BitmapPrintAdapter extends PrintDocumentAdapter {
    final Bitmap bitmap;
    final int fitMode;
    final String jobName;
    /**
     * Written by onLayout and read by onWrite to size the PDF page.
     */
    private PrintAttributes printAttributes;
    final ScaledBitmapLoader helper;

    BitmapPrintAdapter(ScaledBitmapLoader scaledBitmapLoader, String str, Bitmap bitmap, int i) {
        this.helper = scaledBitmapLoader;
        this.jobName = str;
        this.bitmap = bitmap;
        this.fitMode = i;
    }

    public final void onLayout(PrintAttributes printAttributes, PrintAttributes printAttributes2, CancellationSignal cancellationSignal, LayoutResultCallback layoutResultCallback, Bundle bundle) {
        this.printAttributes = printAttributes2;
        // Content type 1 is the photo type. The boolean tells the framework the layout changed
        // whenever the new attributes differ from the old ones, including on the first layout,
        // when the old ones may be null.
        layoutResultCallback.onLayoutFinished(new PrintDocumentInfo.Builder(this.jobName).setContentType(1).setPageCount(1).build(), !printAttributes2.equals(printAttributes));
    }

    public final void onWrite(PageRange[] pageRangeArr, ParcelFileDescriptor parcelFileDescriptor, CancellationSignal cancellationSignal, WriteResultCallback writeResultCallback) {
        PrintedPdfDocument printedPdfDocument = new PrintedPdfDocument(this.helper.context, this.printAttributes);
        try {
            // The requested page ranges are not consulted: one page is always drawn and ALL_PAGES
            // is reported back.
            PdfDocument.Page startPage = printedPdfDocument.startPage(1);
            // The content rect is the page area inside the margins, so the matrix maps bitmap
            // pixels into that area rather than onto the whole sheet.
            RectF rectF = new RectF(startPage.getInfo().getContentRect());
            Matrix computeMatrix = this.helper.computeMatrix(this.bitmap.getWidth(), this.bitmap.getHeight(), rectF, this.fitMode);
            startPage.getCanvas().drawBitmap(this.bitmap, computeMatrix, null);
            printedPdfDocument.finishPage(startPage);
            try {
                printedPdfDocument.writeTo(new FileOutputStream(parcelFileDescriptor.getFileDescriptor()));
                writeResultCallback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
            } catch (IOException e) {
                // A write error is reported as a failure with no message.
                writeResultCallback.onWriteFailed(null);
            }
        } finally {
            // The document and descriptor are closed on every path, including after a failed
            // write, and an error while closing the descriptor is dropped.
            printedPdfDocument.close();
            if (parcelFileDescriptor != null) {
                try {
                    parcelFileDescriptor.close();
                } catch (IOException e2) {
                }
            }
        }
    }
}

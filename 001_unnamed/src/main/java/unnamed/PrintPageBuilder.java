/*
 * Builds the list of pages to print for a dynamic print request. When the template names a form
 * whose pages contain a placeholder page, the result is the pages before it, then one fresh copy
 * of the placeholder page per page of the request's pageable, then the pages after it. Without
 * such a form or placeholder, the pageable's pages are wrapped in generated listing pages instead.
 * An empty list is returned when the request is not ready, has no template or has no pages, or
 * when the template form is empty.
 */
package unnamed;

import com.beltavia.app.tool.InstanceContext;
import com.beltavia.app.tool.StringUtil;

import java.awt.GraphicsConfiguration;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class PrintPageBuilder {

    private static final Logger logger = Logger.getLogger(PrintPageBuilder.class.getName());

    @SuppressWarnings(value = "unchecked")
    public static List<FormPage> buildPages(InstanceContext ctx, PrintRequest request, GraphicsConfiguration config) {
        List<FormPage> result = new ArrayList<>();

        if (!request.hasTemplate() || !request.isReady()) {
            return result;
        }

        PrintTemplate template = request.getFormat().getTemplate();
        // The cast requires the request's pageable to be a DynamicPageable; anything else throws
        // ClassCastException.
        DynamicPageable pageable = (DynamicPageable) request.getPageable();
        if (pageable.getNumberOfPages() == 0) {
            logger.log(Level.INFO, "Dynamic print, empty pageable, skipping: ", template.getName());
            return result;
        }

        FormRow frm = null;
        // formPos must parse as an int. A non-number or an unknown position only logs a warning
        // and leaves frm null, which selects the listing path.
        if (!StringUtil.isEmpty(template.getFormPos())) {
            try {
                int i = Integer.parseInt(template.getFormPos());
                frm = ctx.getMainModule().getForms().getByPos(i);
            } catch (NumberFormatException e) {
                logger.log(Level.WARNING, "Dynamic print, template form pos invalid: " + template.getFormPos());
            }

            if (frm == null) {
                logger.log(Level.WARNING, "Dynamic print, template form not found: " + template.getFormPos());
            }
        }

        List<FormPage> templatePages = null;
        int index = -1;
        if (frm != null) {
            templatePages = PageFactory.createPages(ctx.getMainModule().getFormData(frm).getContent(), config);
            if (templatePages == null || templatePages.size() == 0) {
                logger.log(Level.WARNING, "Dynamic print, template form is empty: ", frm.getName());
                return result;
            }

            // index is the first page whose definition has a placeholder. A value of -1 keeps the
            // template pages but routes the pageable's pages through the listing path.
            index = indexOfPlaceholder(templatePages);
            if (index == -1) {
                logger.log(Level.WARNING, "Dynamic print, palceholder not found in template: " + frm.getName());
            }
        }

        // Without a usable template page, a generated listing provides the pages
        ListingFlag listing = null;
        if (frm == null || index == -1) {
            listing = new ListingFlag(request.getLayout().getFormat(), pageable.getNumberOfPages());
            listing.setContext(ctx);
            listing.setProperties(request.getLayout().getProperties());
            for (int i = 0; i < pageable.getNumberOfPages(); i++) {
                ListingPage item = new ListingPage(listing);
                item.setRenderer(new PageRenderer(item));
                listing.setPage(i, item);
            }
        }

        // Template pages before the placeholder
        if (frm != null && index > 0) {
            for (int i = 0; i < index; i++) {
                result.add(templatePages.get(i));
            }
        }

        for (int i = 0; i < pageable.getNumberOfPages(); ++i) {
            if (frm != null && index > -1) {
                // The form is rebuilt on every pass, so each dynamic page is its own object with
                // its own page index. Example: a 4-page template with the placeholder at 1 and a
                // 3-page pageable gives template page 0, three dynamic pages, then template pages
                // 2 and 3, six pages in all.
                List<FormPage> wrk = PageFactory.createPages(ctx.getMainModule().getFormData(frm).getContent(), config);
                FormPage item = wrk.get(index);

                item.setDynamic(true);
                item.setPageable(pageable);
                item.setPageCount(pageable.getNumberOfPages());
                item.setPageIndex(i);

                result.add(item);
            } else {
                FormPage item = new FormPage(pageable, i);
                item.setListingPage(listing.getPage(i));

                result.add(item);
            }
        }

        // Template pages after the placeholder
        if (frm != null && index < templatePages.size() - 1) {
            // With index -1 this loop starts at 0, so every template page follows the listing
            // pages.
            for (int i = index + 1; i < templatePages.size(); ++i) {
                result.add(templatePages.get(i));
            }
        }

        return result;
    }

    /**
     * Stops at the first match, so any later placeholder page is treated as an ordinary template
     * page.
     */
    private static int indexOfPlaceholder(List<FormPage> templatePages) {
        int index = -1;
        for (int i = 0; i < templatePages.size(); ++i) {
            if (templatePages.get(i).getDefinition().getPlaceholder() != null) {
                index = i;
                break;
            }
        }

        return index;
    }
}
